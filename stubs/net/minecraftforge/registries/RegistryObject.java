// Stand-in for Forge 47: a plain replacement, not Forge.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    public final String id;
    private T value;

    RegistryObject(String id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    void bind(Object value) {
        this.value = (T) value;
    }

    public T get() {
        // Throws IllegalStateException where Forge throws NullPointerException.
        if (value == null) {
            throw new IllegalStateException("Registry object not present: " + id);
        }
        return value;
    }
}
