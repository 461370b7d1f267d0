/*
 * Every NamedEntry carries one of these three kinds, and it must not be null.
 */
package app.data;

/** What a message is: a plain SMS, an MMS, or one that looks like RCS (ConversationReader's rules). */
public enum MessageKind {
   SMS,
   MMS,
   RCS
}
