/*
 * Prints the app's build identity, then resolves each "type/name" argument to its resource id by
 * reflecting over R's nested classes, printing the id in hex or a not-found message.
 */
import com.obmenex.dpssursandn.BuildConfig;
import com.obmenex.dpssursandn.R;

public class Example {
  public static void main(String[] args) {
    System.out.println(BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME + " ("
        + BuildConfig.VERSION_CODE + ", " + BuildConfig.BUILD_TYPE + ")");
    for (String arg : args) {
      // The limit of 2 keeps any later slashes in the name; an argument without a slash yields one
      // element, so the index below throws and falls to the not-found branch.
      String[] typeAndName = arg.split("/", 2);
      try {
        // Looks up the nested class such as R$string and reads the static int field, hence the
        // null receiver.
        int id = Class.forName(R.class.getName() + "$" + typeAndName[0])
            .getField(typeAndName[1]).getInt(null);
        System.out.printf("%s = 0x%08x%n", arg, id);
      } catch (ReflectiveOperationException | ArrayIndexOutOfBoundsException e) {
        System.out.println(arg + ": no such resource");
      }
    }
  }
}
