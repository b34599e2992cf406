package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * The sheet of all the awards of an episode (its "more" on the episode page): the list and a close
 * button (ClickDispatcher, kind 2).
 */
public final class AwardSection {
    public final Context context;
    public final AwardAdapter adapter = new AwardAdapter();
    public final LazyField dialog = new LazyField(new ViewModelFactoryLambda(2, this));

    public AwardSection(Context context) {
        this.context = context;
    }

    public void show() {
        LoadingDialog2 sheet = (LoadingDialog2) dialog.getValue();
        if (!sheet.isShowing()) {
            View view = LayoutInflater.from(context).inflate(R.layout.sheet_list, null, false);
            RecyclerView list = view.findViewById(R.id.recyclerView);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(adapter);
            view.findViewById(R.id.closeButton).setOnClickListener(new ClickDispatcher(2, this));
            sheet.setContentView(view);
            sheet.show();
        }
    }
}
