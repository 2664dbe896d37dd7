package me.shedaniel.autoconfig;

/** Stand-in for AutoConfig's ConfigData; a marker. */
public interface ConfigData {}
