/*
 * Backs a RecyclerView with the drawables of a TypedArray: each position binds the array's
 * drawable at that index into a full-width ImageView built in code.
 */
package helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One image per entry of the array, in the array's order.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final Context context;
    private final TypedArray images;

    public ImageAdapter(Context context, TypedArray images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // 240 dp converted to pixels; e.g. at density 2.0 each cell is 480 px tall. The padding on
        // the following lines is in raw pixels.
        int height = (int) (240 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(4, 4, 4, 4);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageDrawable(images.getDrawable(position));
    }

    @Override
    public int getItemCount() {
        // The array's length fixes the item count. The TypedArray is read on every bind, so it
        // must not be recycled while the list is shown.
        return images.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
