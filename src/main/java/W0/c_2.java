package W0;

/** Alias of androidx.work.impl.constraints.controllers.BaseConstraintController: a = its tracker. */
public abstract class c_2 {
    public final X0.e_2 a;

    public c_2(X0.e_2 tracker) {
        this.a = tracker;
    }
}
