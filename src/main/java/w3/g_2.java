package w3;

/** Stands for kotlin.LazyThreadSafetyMode (an enum, which can't be extended); see a.a_2.p. */
public enum g_2 {
    SYNCHRONIZED, PUBLICATION, NONE
}
