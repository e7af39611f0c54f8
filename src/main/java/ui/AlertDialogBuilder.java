package ui;

/** Alias of androidx.appcompat.app.AppCompatActivity (as h.j), the activity that hosts article overlays. */
public class AlertDialogBuilder extends h.j {
}
