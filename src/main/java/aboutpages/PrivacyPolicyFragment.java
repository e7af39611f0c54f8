/*
 * Shows the privacy policy by inflating a fixed layout; the fragment keeps no state and sets no
 * listeners.
 */
package aboutpages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.veltelix.osrswiki.R;

/** The privacy policy's text. */
public final class PrivacyPolicyFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false);
    }
}
