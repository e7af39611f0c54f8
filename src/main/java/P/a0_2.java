package P;

/** Interface that app.util.CompatUtils implements, with its two no-argument members b() and c(). */
public interface a0_2 {
    void b();

    void c();
}
