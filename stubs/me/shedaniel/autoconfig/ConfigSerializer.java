package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;

/** Stand-in for AutoConfig's ConfigSerializer; not AutoConfig. */
public interface ConfigSerializer<T extends ConfigData> {
    /**
     * No SerializationException or createDefault, unlike AutoConfig.
     */
    void serialize(T config);

    T deserialize();

    @FunctionalInterface
    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
