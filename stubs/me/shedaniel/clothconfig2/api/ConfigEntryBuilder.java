// Stand-in for Cloth Config's entry builder and its field builders and entries: one kind serves the
// toggle, the int slider and the float field, keeping the text typed into it until it is saved.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {

    public FieldBuilder<Boolean> startBooleanToggle(Component name, boolean value) { return new FieldBuilder<>(name, value, null, null); }
    public FieldBuilder<Integer> startIntSlider(Component name, int value, int min, int max) { return new FieldBuilder<>(name, value, min, max); }
    public FieldBuilder<Float> startFloatField(Component name, float value) { return new FieldBuilder<>(name, value, null, null); }

    public static class FieldBuilder<T extends Comparable<T>> {

        final Component fieldNameKey;
        String text;
        T defaultValue;
        private final T value;
        private T min;
        private T max;
        private Consumer<T> saveConsumer;

        FieldBuilder(Component fieldNameKey, T value, T min, T max) {
            this.fieldNameKey = fieldNameKey;
            this.text = String.valueOf(value);
            this.value = value;
            this.min = min;
            this.max = max;
        }

        public FieldBuilder<T> setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return this; }
        public FieldBuilder<T> setMin(T min) { this.min = min; return this; }
        public FieldBuilder<T> setMax(T max) { this.max = max; return this; }
        public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
        public FieldBuilder<T> build() { return this; }

        @SuppressWarnings("unchecked")
        private T parse() {
            return (T) (value instanceof Boolean ? Boolean.valueOf(text) : value instanceof Integer ? (Object) Integer.valueOf(text) : Float.valueOf(text));
        }

        /** The error shown, or null when the text can be saved. */
        String getError() {
            try {
                T v = parse();
                return min != null && v.compareTo(min) < 0 || max != null && v.compareTo(max) > 0 ? "out of range " + min + " to " + max : null;
            } catch (NumberFormatException e) {
                return "not a number";
            }
        }

        void save() { saveConsumer.accept(parse()); }
    }
}
