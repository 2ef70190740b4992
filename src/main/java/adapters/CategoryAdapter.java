package adapters;

import model.Category;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.ourappsworld.hindishayari.R;
import com.blogspot.ourappsworld.hindishayari.activity.ActivityStatus;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private List<Category> categories;
    private Context context;

    // Constructor to receive context and list of categories
    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        // The list is kept by reference, not copied, so later changes show only after the adapter
        // is notified.
        this.categories = categories;
    }

    // Return the total number of items to be shown in the list
    @Override
    public int getItemCount() {
        // An empty list shows no rows, and the list must not be null.
        return categories.size();
    }

    // Bind data to each view holder (each row in the list)
    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.iconView.setText(category.getIcon());  // Set icon
        holder.nameView.setText(category.getName());  // Set category name
    }

    // Create a new view holder by inflating the item layout
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cat_list, parent, false);
        return new CategoryViewHolder(view);
    }

    // ViewHolder class that holds the UI components for each item
    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;  // TextView for category name
        public TextView iconView;  // TextView for category icon

        public CategoryViewHolder(View view) {
            super(view);
            // Find the views by their IDs from the inflated layout
            nameView = view.findViewById(R.id.iCatName);
            iconView = view.findViewById(R.id.iCatIcon);
            // Set the click listener for the item view
            view.setOnClickListener(this);
        }

        // Handle item click event
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();  // Get the clicked item's position
            // The position from getAdapterPosition() indexes categories directly, so it must lie
            // between zero and size minus one when the row is clicked.
            Category currentCategory = categories.get(position);  // Get the clicked category

            // Create an Intent to go to the ActivityStatus screen
            Intent intent = new Intent(context, ActivityStatus.class);
            // A screen reading these extras must use the same three key strings, "cId", "cName"
            // and "cIcon".
            intent.putExtra("cId", currentCategory.getId());  // Put category ID in the Intent
            intent.putExtra("cName", currentCategory.getName());  // Put category name in the Intent
            intent.putExtra("cIcon", currentCategory.getIcon());  // Put category icon in the Intent

            context.startActivity(intent);  // Start the new activity
        }
    }
}
