package Q0;

/** Alias of androidx.work.Clock. */
public interface v_2 extends androidx.work.Clock {}
