/*
 * Captures a Boolean when constructed and hands it to consumer.execute when run.
 */
package callbacks

class ResultDeliveryTask(val consumer: ValueConsumer<Boolean>, val result: Boolean) : Runnable {

    override fun run() = consumer.execute(result)
}
