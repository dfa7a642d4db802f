/*
 * Stand-in for the Matisse library (com.zhihu.matisse), which no registry serves:
 * Matisse.from(activity).choose(types)...forResult(requestCode) opens the system picker
 * (ACTION_GET_CONTENT) for the types asked, allowing several when maxSelectable > 1, and
 * obtainResult(data) gives the Uris picked. The picker's look (grid size, theme, orientation,
 * thumbnail scale, counting, engine) is the system's; those settings are recorded only.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The Uris picked, from the result Intent of forResult (one in getData, several in getClipData). */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The settings of one pick, ended by forResult. */
    public static final class SelectionCreator {
        private final Activity activity;
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;
        // Recorded only: the system picker has its own look.
        private boolean countable;
        private int gridExpectedSize;
        private int themeId;
        private int orientation;
        private float thumbnailScale;
        private PicassoEngine imageEngine;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator countable(boolean countable) {
            this.countable = countable;
            return this;
        }

        /** More than 1 lets the user pick several items. */
        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator gridExpectedSize(int size) {
            this.gridExpectedSize = size;
            return this;
        }

        public SelectionCreator theme(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            this.thumbnailScale = scale;
            return this;
        }

        public SelectionCreator imageEngine(PicassoEngine imageEngine) {
            this.imageEngine = imageEngine;
            return this;
        }

        /** Opens the system picker; the activity gets the pick in onActivityResult(requestCode). */
        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            String[] types = new String[mimeTypes.size()];
            String prefix = null;
            int i = 0;
            for (MimeType type : mimeTypes) {
                types[i++] = type.toString();
                String major = type.toString().substring(0, type.toString().indexOf('/'));
                prefix = prefix == null || prefix.equals(major) ? major : "*";
            }
            // One type as is; several as "image/*" (or "*/*"), narrowed by EXTRA_MIME_TYPES.
            intent.setType(types.length == 1 ? types[0] : (prefix == null ? "*" : prefix) + "/*");
            if (types.length > 1) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
