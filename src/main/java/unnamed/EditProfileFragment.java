package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

/**
 * The member's profile edit page: its two fields (PeopleItemBinding's primary and secondary
 * views); ClickDispatcher kind 9 hands both texts to its EditProfileViewModel.
 */
public final class EditProfileFragment extends ParentHolder {
    public PeopleItemBinding binding;
    private EditProfileViewModel viewModel;

    public final EditProfileViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PeopleItemBinding.inflate(inflater, container);
        return binding.root;
    }
}
