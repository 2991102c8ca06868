/*
 * Checks the assertion helpers, often by nesting them so the outer call verifies the failure
 * message of the inner one. Path tests use a real temporary file and directory plus a relative
 * path b assumed missing.
 */
package hydraulic

import hydraulic.kotlin.utils.*
import hydraulic.utils.error.ExtendedNoSuchFileException
import java.io.IOException
import kotlin.io.path.*
import kotlin.test.*

class AssertionsTest {
    @Test
    fun throwsWithMessage() {
        // The helper returns the thrown exception, and the match is by substring, so "b" matches
        // "a b".
        assertEquals("a b", assertThrowsWithMessage<IllegalStateException>("b") { error("a b") }.message)
        assertThrowsWithMessage<Exception>("a") { throw Exception("a", IOException("b")) }
        // With a null message, the expected text is found in the cause's message.
        assertThrowsWithMessage<Exception>("b") { throw Exception(null, IOException("b")) }
        assertThrowsWithMessage<AssertionError>("No exception") { assertThrowsWithMessage<Exception>("a") {} }
        assertThrowsWithMessage<AssertionError>("type IOException") { assertThrowsWithMessage<IOException>("a") { error("a") } }
        assertThrowsWithMessage<AssertionError>("without any message") { assertThrowsWithMessage<Exception>("a") { throw Exception() } }
        assertThrowsWithMessage<AssertionError>("substring 'a'") { assertThrowsWithMessage<Exception>("a") { error("b") } }
    }

    @Test
    fun verifyPaths() {
        val file = createTempFile()
        val dir = createTempDirectory()
        assertEquals(file, file.verifyExists("a"))
        // NoSuchFileException formats its message as path, colon, then the reason.
        assertThrowsWithMessage<ExtendedNoSuchFileException>("b: required because a") { Path("b").verifyExists("a") }
        assertEquals(file, file.verifyIsExistingFile())
        assertEquals(dir, dir.verifyIsExistingDirectory())
        assertThrowsWithMessage<ExtendedNoSuchFileException>("b") { Path("b").verifyIsExistingFile() }
        // An existing directory fails the file check with an argument error, not a missing-file
        // error.
        assertThrowsWithMessage<IllegalArgumentException>("Failed") { dir.verifyIsExistingFile() }
        assertThrowsWithMessage<IllegalArgumentException>("Failed") { file.verifyIsExistingDirectory() }
    }

    @Test
    fun nonBlank() {
        assertEquals("a", "a".nb)
        assertThrowsWithMessage<AssertionError>("Assertion failed") { " ".assertNonBlank() }
    }
}
