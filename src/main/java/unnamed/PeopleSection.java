package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * The sheet of all the people of an episode (its "more" on the info page): the list and a close
 * button. It keeps the context that its lazily built dialog is made with (ViewModelFactoryLambda, kind 24).
 */
public class PeopleSection {
    public Context context;
    public final PeopleAdapter adapter = new PeopleAdapter();
    public final LazyField dialog = new LazyField(new ViewModelFactoryLambda(24, this));

    public PeopleSection() {
    }

    public PeopleSection(Context context) {
        this.context = context;
    }

    public void show() {
        LoadingDialog2 sheet = (LoadingDialog2) dialog.getValue();
        if (!sheet.isShowing()) {
            View view = LayoutInflater.from(context).inflate(R.layout.sheet_list, null, false);
            RecyclerView list = view.findViewById(R.id.recyclerView);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(adapter);
            view.findViewById(R.id.closeButton).setOnClickListener(v -> sheet.dismiss());
            sheet.setContentView(view);
            sheet.show();
        }
    }
}
