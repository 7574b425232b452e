package unnamed;

/**
 * A named worker: each start runs the runnable on a new background thread of that name.
 */
public final class dvd {

    private final String name;

    dvd(String name) {
        this.name = name;
    }

    public void start(Runnable runnable) {
        new Thread(runnable, name).start();
    }
}
