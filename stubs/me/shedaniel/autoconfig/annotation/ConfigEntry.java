package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for AutoConfig's ConfigEntry annotations; not AutoConfig. */
public interface ConfigEntry {
    interface Gui {
        /**
         * No count element, unlike AutoConfig's Tooltip annotation.
         */
        @Retention(RetentionPolicy.RUNTIME)
        @interface Tooltip {}
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface BoundedDiscrete {
        long min();

        long max();
    }
}
