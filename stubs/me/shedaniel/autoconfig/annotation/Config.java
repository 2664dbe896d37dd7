package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for AutoConfig's Config annotation; not AutoConfig. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();

    interface Gui {
        /**
         * Without a retention, this is not kept at run time, so reflection never finds it;
         * AutoConfig's is.
         */
        @interface Background {
            String value();
        }
    }
}
