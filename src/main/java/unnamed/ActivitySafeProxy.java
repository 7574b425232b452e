package unnamed;

import android.app.Activity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ActivitySafeProxy {

    /**
     * An object of interface type that passes each call on to listener while activity is neither
     * finishing nor destroyed, and drops it after, so a late answer doesn't touch a dead screen.
     */
    @SuppressWarnings("unchecked")
    public static <T> T wrap(final T listener, Class<T> type, final Activity activity) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return null;
                        }
                        return method.invoke(listener, args);
                    }
                });
    }
}
