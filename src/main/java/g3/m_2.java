package g3;

/** Library type of CompatUtils.sharedLoader (not identified from the code: the field is never set or read). */
public class m_2 {
}
