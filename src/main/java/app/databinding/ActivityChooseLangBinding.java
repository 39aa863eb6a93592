/*
 * Binding for the language-choice layout: the constructor looks up the toolbar include and seven
 * language TextViews once by id and keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class ActivityChooseLangBinding extends BaseBinding {

    public final ViewTitleBinding includeToolbar;
    public final TextView cvEnglish;
    public final TextView cvArabic;
    public final TextView cvFrench;
    public final TextView cvIndonesian;
    public final TextView cvPortuguese;
    public final TextView cvSpanish;
    public final TextView cvRussian;

    public ActivityChooseLangBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The include is bound through DataBindingUtil, which yields a ViewTitleBinding whose
        // toolbar is the include's root view.
        includeToolbar = DataBindingUtil.bind(root.findViewById(R.id.include_toolbar), bindingComponent);
        // findViewById returns null for an id not in this layout, so a missing view shows up only
        // when the field is used.
        cvEnglish = root.findViewById(R.id.cv_english);
        cvArabic = root.findViewById(R.id.cv_arabic);
        cvFrench = root.findViewById(R.id.cv_french);
        cvIndonesian = root.findViewById(R.id.cv_indonesian);
        cvPortuguese = root.findViewById(R.id.cv_portuguese);
        cvSpanish = root.findViewById(R.id.cv_spanish);
        cvRussian = root.findViewById(R.id.cv_russian);
    }
}
