package components;

/** Hands out the components that others depend on, by type. */
public interface Container {
    <T> T resolve(Class<T> type);
}
