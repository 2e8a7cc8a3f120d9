package english.recite.words.view;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.Nullable;

import english.recite.words.activty.PickerMediaActivity;
import english.recite.words.entity.PickerMediaParameter;
import english.recite.words.entity.PickerMediaResutl;

import java.util.ArrayList;

/**
 * Keeps the request code of the last launch so parseResult can hand it back. One instance serves
 * every launch from the fragment.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {
    //reset requestCode
    private int requestCode = 1001;//default is 1001
    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        Intent intent = new Intent(context, PickerMediaActivity.class);
        if (null != input) {
            // A null input keeps the previous code, which starts at 1001.
            this.requestCode = input.getRequestCode();
            intent.putExtra("PickerMediaOptions", input);
            intent.putExtra("PickerMedia", input.getPickerData());
        }

        return intent;
    }

    @Override
    public PickerMediaResutl parseResult(int resultCode, @Nullable Intent intent) {
        PickerMediaResutl result = new PickerMediaResutl(this.requestCode);
        // Only result code 1000 carries data. Any other code, or an empty list, gives a result
        // with the request code and no items.
        if (resultCode == 1000 && null != intent) {
            ArrayList parcelableArrayList = intent.getParcelableArrayListExtra("PickerMediaOptions");
            if (null != parcelableArrayList && parcelableArrayList.size() > 0) {
                result.addData(parcelableArrayList);
            }
        }

        return result;
    }
}
