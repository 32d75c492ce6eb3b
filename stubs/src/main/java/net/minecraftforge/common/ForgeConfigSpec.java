// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraftforge.common;

// No config file here: every value is its default, checked against its range when defined.
public class ForgeConfigSpec {

    public static class Builder {
        public Builder comment(String comment) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            if (defaultValue < min || defaultValue > max) throw new IllegalArgumentException(path + " default is out of range");
            return new DoubleValue(defaultValue);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            if (defaultValue < min || defaultValue > max) throw new IllegalArgumentException(path + " default is out of range");
            return new IntValue(defaultValue);
        }
    }

    public static class ConfigValue<T> {
        private final T defaultValue;

        ConfigValue(T defaultValue) { this.defaultValue = defaultValue; }

        public T get() { return defaultValue; }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue) { super(defaultValue); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue) { super(defaultValue); }
    }
}
