/*
 * A QMUI menu dialog builder that turns a list of LanguageModel entries into text menu items, one
 * per language, labelled with its title.
 */
package english.recite.words.view;

import android.content.Context;
import android.content.DialogInterface;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import english.recite.words.entity.LanguageModel;

import java.util.ArrayList;

public class LanguageDialogBuilder extends QMUIDialog.MenuBaseDialogBuilder<LanguageDialogBuilder> {
    public LanguageDialogBuilder(Context context) {
        super(context);
    }

    /**
     * Items are added in list order and share one listener; an empty list adds no items. Returns
     * the builder for chaining.
     */
    public LanguageDialogBuilder addLanguageItems(ArrayList<LanguageModel> languages, DialogInterface.OnClickListener onClickListener){
        for (LanguageModel language : languages) {
            addItem((context) -> new QMUIDialogMenuItemView.TextItemView(context, language.getTitle()), onClickListener);
        }
        return this;
    }
}
