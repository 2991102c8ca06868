/*
 * Prints each argument path if it exists, else the missing-file message with its reason.
 */
import hydraulic.kotlin.utils.verifyExists
import java.nio.file.NoSuchFileException
import kotlin.io.path.Path

fun main(args: Array<String>) = args.forEach {
    try {
        println(Path(it).verifyExists("the example needs it"))
    } catch (e: NoSuchFileException) {
        println(e.message)
    }
}
