package androidx.databinding;

/**
 * The app's binding component: it would carry the instance binding adapters, and the app has none.
 */
public interface DataBindingComponent {
}
