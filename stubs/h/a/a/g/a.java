// Stand-in for the Rx observer the translator subscribes with (not served): d(T) per item, then onComplete, or onError.
package h.a.a.g;

public abstract class a<T> {
    public abstract void d(T t);

    public abstract void onError(Throwable e);

    public abstract void onComplete();
}
