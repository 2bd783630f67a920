package functions;

public interface ObjectSupplier<T> {
    T get();
}
