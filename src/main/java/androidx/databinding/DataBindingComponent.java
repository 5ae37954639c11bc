package androidx.databinding;

/**
 * The binding component that the data-binding compiler writes for the app. The app declares no
 * instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
