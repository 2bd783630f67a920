package app.adapters;

public interface BuilderSetterConsumer {
    interface Builder {
    }

    interface Callback {
    }
}
