package unnamed;

/**
 * A named worker: each start runs the runnable on a new background thread of that name.
 */
public final class Worker {

    private final String name;

    Worker(String name) {
        this.name = name;
    }

    public void start(Runnable runnable) {
        new Thread(runnable, name).start();
    }
}
