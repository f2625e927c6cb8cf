// Stand-in for AndroidX's RecyclerView.Adapter: makes and binds the holders of a RecyclerView.
package recycler;

import android.view.ViewGroup;

public abstract class RecyclerViewAdapter {
    public abstract int getItemCount();

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);
}
