package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tabs: inflates getLayoutId(), binds its views, then calls initViews(). Ads go
 * through the ad SDK stand-in, which shows none, so a gated action runs at once.
 */
public abstract class AdFragment extends Fragment {

    public Context mContext;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /** The view is gone, so the bound views and their clicks are released. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /** The feed-ad slot; the stand-in has no ad, so the slot stays empty. */
    public void loadAd(ViewGroup container) {
    }

    /** The ad gate before an action; with no ad shown, the action runs now. */
    public void showActionSheet() {
        onActionSelected();
    }

    /** Runs the action that was waiting for the ad. */
    public void onActionSelected() {
    }
}
