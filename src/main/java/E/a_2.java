package E;

/**
 * R8-merged runnables; kind 15 is FragmentManager's restore of the cancelled back-stack transition, which
 * tells back-stack-change-cancelled listeners: fragment 1.6.2 has no such listeners, so it has nothing to do.
 */
public class a_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
