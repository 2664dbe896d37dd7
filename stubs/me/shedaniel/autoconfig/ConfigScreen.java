package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for the config screen that AutoConfig builds with Cloth Config: its entries and values, no drawing. */
public class ConfigScreen extends class_437 {
    public final List<Entry> entries = new ArrayList<>();
    private final ConfigHolder<?> holder;

    ConfigScreen(String name, ConfigHolder<?> holder, class_437 parent) {
        super(class_2561.method_43471("text.autoconfig." + name + ".title"));
        this.holder = holder;
        for (Field field : holder.getConfig().getClass().getFields()) {
            String key = "text.autoconfig." + name + ".option." + field.getName();
            // Always the single .@Tooltip key; AutoConfig's Tooltip has a count that gives
            // numbered keys for several lines.
            entries.add(new Entry(field, class_2561.method_43471(key),
                    field.isAnnotationPresent(ConfigEntry.Gui.Tooltip.class) ? class_2561.method_43471(key + ".@Tooltip") : null, read(field)));
        }
    }

    /** Writes every entry's value into the held config, which the mod reads, and saves it to its file. */
    public void save() {
        try {
            for (Entry entry : entries) entry.field.set(holder.getConfig(), entry.value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        holder.save();
    }

    private Object read(Field field) {
        try {
            return field.get(holder.getConfig());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Entry {
        public final Field field;
        public final class_2561 label, tooltip;
        private Object value;

        Entry(Field field, class_2561 label, class_2561 tooltip, Object value) {
            this.field = field;
            this.label = label;
            this.tooltip = tooltip;
            this.value = value;
        }

        public Object getValue() { return value; }

        /** Refused, returning false, outside a BoundedDiscrete range. */
        public boolean setValue(Object value) {
            ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
            if (bounds != null && (((Number) value).longValue() < bounds.min() || ((Number) value).longValue() > bounds.max())) return false;
            this.value = value;
            return true;
        }
    }
}
