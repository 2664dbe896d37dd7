package me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.annotation;

/** Stand-in for the Jankson Nullable annotation that Cloth Config shadows; annotation only. */
public @interface Nullable {}
