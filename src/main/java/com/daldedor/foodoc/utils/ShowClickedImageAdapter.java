/*
 * One row per stored name: each bind resolves the name against the app's files directory and
 * decodes the whole file on the calling thread with BitmapFactory.
 */
package com.daldedor.foodoc.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldedor.foodoc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures CaptureMultiImage stored, one row per image name. The files live in the
 * app's files directory; a null list shows nothing.
 */
public class ShowClickedImageAdapter extends RecyclerView.Adapter<ShowClickedImageAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<String> imageNames = new ArrayList<>();

    public ShowClickedImageAdapter(Context context, List<String> imageNames) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        if (imageNames != null) {
            // A non-null list is kept as the same object, so later changes to it show once the
            // adapter is notified.
            this.imageNames = imageNames;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.clicked_image_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Names are resolved relative to getFilesDir().
        File file = new File(context.getFilesDir(), imageNames.get(position));
        // decodeFile returns null for a missing or unreadable file, which leaves the row's image
        // empty.
        holder.ivClickedImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }

    @Override
    public int getItemCount() {
        return imageNames.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivClickedImage;

        MyViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding only swaps the bitmap.
            ivClickedImage = (ImageView) itemView.findViewById(R.id.ivClickedImage);
        }
    }
}
