/*
 * Prints one resource id from each of several nested classes of the app's R table as eight-digit
 * hex, then the app_name id from two module R tables, so all the values can be compared by eye.
 */
import com.zenronix.Rose.R;

public class Example {
    public static void main(String[] args) {
        System.out.printf("R.string.app_name = 0x%08x%n", R.string.app_name);
        System.out.printf("R.drawable.app_icon = 0x%08x%n", R.drawable.app_icon);
        System.out.printf("R.array.smssdk_country_group_a = 0x%08x%n", R.array.smssdk_country_group_a);
        System.out.printf("R.id.ssdk_sms_id_ll_back = 0x%08x%n", R.id.ssdk_sms_id_ll_back);
        System.out.printf("R.style.UnityThemeSelector = 0x%08x%n", R.style.UnityThemeSelector);
        System.out.printf("com.zenbevio.purchasing.R.string.app_name = 0x%08x%n",
                com.zenbevio.purchasing.R.string.app_name);
        System.out.printf("com.zenbevio.purchasing.googleplay.R.string.app_name = 0x%08x%n",
                com.zenbevio.purchasing.googleplay.R.string.app_name);
    }
}
