package o4;

/** Alias of okhttp3.ResponseBody (another name of o4.ResponseBody). */
public abstract class H_2 extends ResponseBody {
}
