package L3;

/** Stands for kotlin.jvm.internal.Ref.BooleanRef (a final class); b is element. */
public final class m_2 {
    public boolean b;
}
