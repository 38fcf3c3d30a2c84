package de.daltalix.webclient.rest.services.data;

/**
 * One metadata value of a competition, converted from its stored text to T.
 */
public class MetaData<T> {

    private T value;

    /**
     * Boolean values are read with Boolean.valueOf, so only "true" (in any case) is true. Any
     * other type than String or Boolean throws a ClassCastException.
     */
    MetaData(String value, Class<T> type) {
        if (Boolean.class.equals(type))
            this.value = type.cast(Boolean.valueOf(value));
        else
            this.value = type.cast(value);
    }

    public T getValue() {
        return value;
    }
}
