/*
 * Turns any exception into a JAX-RS Response with a JSON ErrorMessage body. An APJRestException
 * passes through with its own status, id and type. An ApException from the backend becomes a 500
 * BACKEND error, and its text comes from a template cache keyed by the backend exception id.
 * Anything else becomes a generic 500. The cache is a static map filled lazily from the data
 * retrieval service, and every access to it locks the map.
 */
package de.daltalix.webclient.rest.exceptions;

import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.ApExceptionDetail;
import de.daltalix.daltalix.junior.ExceptionMessageType;
import de.daltalix.webclient.rest.portal.generated.model.ErrorMessage;
import de.daltalix.webclient.ws.client.WSClients;

import java.util.HashMap;
import java.util.List;

import javax.ws.rs.core.Response;

public class ExceptionMapper {
    /**
     * Language code sent to the backend when fetching message templates.
     */
    private static final int LANG_DE = 2;
    /**
     * Maps backend exception ids to format templates. Entries are only added or overwritten, never
     * removed.
     */
    private static HashMap<Integer, String> exceptionMessages = new HashMap<>();

    public static Response handleRestException(Exception e) {
        e.printStackTrace();
        APJRestException apjRestException;
        if (e instanceof APJRestException) {
            apjRestException = (APJRestException) e;
        } else if (e instanceof ApException) {
            ApException apException = (ApException) e;
            // Any failure while building the message, including a failed template fetch, falls
            // back to a generic internal error with a null id.
            try {
                apjRestException = new APJRestException(500,
                        String.valueOf(apException.getFaultInfo().getExceptionID()),
                        buildBackendMessage(apException.getFaultInfo(), apException.getMessage()),
                        ErrorMessage.ErrorTypeEnum.BACKEND);
            } catch (Exception ex) {
                ex.printStackTrace();
                apjRestException = new APJRestException(500,
                        null,
                        "Interner Fehler beim Erstellen der Fehlermeldung: " + ex.getMessage());
            }
        } else {
            apjRestException = new APJRestException(500, null, "Interner Fehler: " + e.getMessage());
        }

        ErrorMessage msg = new ErrorMessage();
        msg.setErrorId(apjRestException.getErrorId());
        msg.setErrorType(apjRestException.getErrorType());
        msg.setMessage(apjRestException.getMessage());
        // The status is the table code for known web-client errors and 500 for every other path.
        return Response.status(apjRestException.getHttpStatusCode()).entity(msg)
                .header("Content-Type", "application/json")
                .build();
    }

    private static String buildBackendMessage(ApExceptionDetail faultInfo, String fallbackMessage) throws ApException {
        String errorMessage = "Unbekannter Fehler";
        int exceptionID = faultInfo.getExceptionID();
        // Id 0 skips the lookup and uses the exception's own message.
        if (exceptionID == 0) {
            return "Server-Fehler: " + fallbackMessage;
        }
        String rawMessage;
        synchronized (exceptionMessages) {
            rawMessage = exceptionMessages.get(exceptionID);
        }
        // On a cache miss, all templates are reloaded under the lock. Each miss triggers a new
        // fetch, and an id still unknown afterwards leaves "Unbekannter Fehler".
        if (rawMessage == null) {
            synchronized (exceptionMessages) {
                fetchExceptionMessages();
                rawMessage = exceptionMessages.get(exceptionID);
            }
        }
        if (rawMessage != null) {
            List<String> exceptionParameters = faultInfo.getExceptionParameters();
            System.err.println("Got backend error: '" + rawMessage + "' with parameter: " + exceptionParameters);
            // Parameters fill the template's placeholders in order, so a template "Lauf %s" with
            // ["3"] gives "Lauf 3".
            errorMessage = String.format(rawMessage, exceptionParameters.toArray());
        }
        return errorMessage;
    }

    private static void fetchExceptionMessages() throws ApException {
        // Rolls back the current thread's transaction before calling the service. A failure there
        // is only printed and does not stop the fetch.
        try {
            WSClients.rollbackTransactionForCurrentThread();
        } catch (Exception e) {
            // ignore
            e.printStackTrace();
        }
        List<ExceptionMessageType> exceptionMessageList = WSClients.getDataRetrievalService().getExceptionMessages(LANG_DE);
        // A duplicate id from the service overwrites the earlier template.
        for (ExceptionMessageType emt : exceptionMessageList) {
            exceptionMessages.put(emt.getExceptionID(),
                    emt.getExceptionMessage());
        }
    }
}
