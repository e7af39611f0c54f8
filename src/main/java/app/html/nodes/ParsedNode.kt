package app.html.nodes

/** One node of a parsed HTML fragment; [text] is the node's own text. */
abstract class ParsedNode(private val text: String) {
    fun text(): String = text
}

/** A plain text node. */
class TextNode(text: String) : ParsedNode(text)

/** A bold (b, strong) node. */
class BoldNode(text: String) : ParsedNode(text)

/** An italic (i, em) node. */
class ItalicNode(text: String) : ParsedNode(text)
