package aboutpages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.about.PrivacyPolicyActivity;

/** The About screen's content: the app's name and version, and the way to the privacy policy. */
public final class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        view.findViewById(R.id.about_privacy_policy).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), PrivacyPolicyActivity.class)));
        return view;
    }
}
