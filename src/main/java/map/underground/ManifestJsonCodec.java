package map.underground;

/** Holds the Json instance that decodes the realm manifest (unknown keys ignored, lenient). */
public final class ManifestJsonCodec {
    public final l4.c_2 json;

    public ManifestJsonCodec(l4.c_2 json) {
        this.json = json;
    }

    public ManifestJsonCodec() {
        this(app.util.CompatUtils.createPrinter(new HistoryFragment(2)));
    }
}
