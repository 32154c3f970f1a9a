/*
 * Builds object pools that reuse instances and create new ones through a Factory when the pool is
 * empty. createPool wraps a fixed-size synchronized pool, whose size must be above zero, in a
 * LoggingPool with the shared do-nothing resetter. LoggingPool keeps each Poolable's released flag
 * in step with its state: acquire clears the flag, and release sets it, runs the resetter and
 * hands the object back to the inner pool, which throws if that object is already in it.
 */
package app.cache.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class PoolFactory {
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {

                @Override
                public void reset(Object object) {
                    // do nothing
                }
            };

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> createPool(
            int size, Factory<T> factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<T>(size);
        // The cast is unchecked but holds for any T, since the no-op resetter never reads its
        // argument.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new LoggingPool<T>(pool, factory, resetter);
    }

    public interface Poolable {
        PoolState getPoolState();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public static final class LoggingPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;


        public LoggingPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
                this.pool = pool;
                this.factory = factory;
                this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // getPoolState must return a PoolState.Default or this cast throws; objects taken from
            // the pool and newly created ones are both marked as not released.
            if (result instanceof Poolable) {
                ((PoolState.Default) ((Poolable) result).getPoolState()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((PoolState.Default) ((Poolable) instance).getPoolState()).released = true;
            }
            resetter.reset(instance);
            // False means the inner pool was already full and the object is not kept, even though
            // it has already been flagged and reset.
            return pool.release(instance);
        }
    }
}
