package english.recite.words.view;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.Nullable;

import english.recite.words.activty.PickerMediaActivity;
import english.recite.words.entity.MediaModel;
import english.recite.words.entity.PickerMediaParameter;
import english.recite.words.entity.PickerMediaResutl;

import java.util.ArrayList;

/**
 * Keeps the request code of the last launch so parseResult can hand it back. One instance serves
 * every launch from the fragment.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {
    //reset requestCode
    private int requestCode = PickerMediaParameter.DEFAULT_REQUEST_CODE;
    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        Intent intent = new Intent(context, PickerMediaActivity.class);
        if (null != input) {
            // A null input keeps the previous code, which starts at DEFAULT_REQUEST_CODE.
            this.requestCode = input.getRequestCode();
            intent.putExtra("PickerMediaOptions", input);
            intent.putExtra("PickerMedia", input.getPickerData());
        }

        return intent;
    }

    @Override
    public PickerMediaResutl parseResult(int resultCode, @Nullable Intent intent) {
        PickerMediaResutl result = new PickerMediaResutl(this.requestCode);
        // Only result code PickerMediaParameter.RESULT_OK carries data. Any other code, or an empty
        // list, gives a result with the request code and no items.
        if (resultCode == PickerMediaParameter.RESULT_OK && null != intent) {
            ArrayList<MediaModel> selected = intent.getParcelableArrayListExtra("PickerMediaOptions");
            if (null != selected && selected.size() > 0) {
                result.addData(selected);
            }
        }

        return result;
    }
}
