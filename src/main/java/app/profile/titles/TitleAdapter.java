/*
 * Displays a list of title strings in a RecyclerView, diffing updates with StringDiffCallback and
 * reporting a tapped row's title to the supplied click handler. Each row is inflated from a
 * list-item layout, and its text view shows the title.
 */
package app.profile.titles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.changepassword.util.ClickHandler;

import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleAdapter extends ListAdapter<String, TitleViewHolder> {

    public final ClickHandler<String> clickListener;

    public TitleAdapter(ClickHandler<String> clickListener) {
        super(new StringDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_element_list_item, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        // A fresh listener is set on every bind, so a recycled row reports the title it now shows,
        // not the one it held before.
        String title = getItem(position);
        TextView textView = (TextView) holder.view.findViewById(R.id.textView);
        textView.setText(title);
        holder.view.setOnClickListener(new TitleClickListener(clickListener, title));
    }
}
