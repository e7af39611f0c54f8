package preview;

/** Handles link previews for a screen; WikiUtils.getPreviewHandler gives none by default. */
public interface PreviewHandler {
}
