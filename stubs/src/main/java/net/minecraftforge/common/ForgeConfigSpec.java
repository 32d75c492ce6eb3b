// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
        /**
         * Always yields the default; nothing is loaded from a file or checked against the range.
         */
        public DoubleValue defineInRange(String path, double value, double min, double max) { return new DoubleValue(value); }
        public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue(value); }
    }
    public static class ConfigValue<T> {
        private final T value;
        ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
    }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double value) { super(value); } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(int value) { super(value); } }
}
