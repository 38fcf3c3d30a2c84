/*
 * Implements the persistence layer as a JPA singleton. It opens, nests, commits and rolls back
 * transactions per thread, and it creates, queries, updates and deletes competitions, athletes,
 * results, discipline lists, result aggregators, cups and schedules. Each thread's EntityManager,
 * nesting stack and timeout watch live in maps keyed by thread id. A client transaction stored in
 * the current session takes precedence, and then beginTransaction, commitTransaction and the
 * no-argument rollbackTransaction return early. Callers must open a transaction before any data
 * method, because em() throws without one, and every begin needs a matching commit or rollback.
 * Links between entities are separate mapper entities, which several removal methods delete before
 * the objects they link.
 */
package de.daltalix.junior.persistence.core;

import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.InvalidResultTypeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.businessobjects.AbstractAthleteAssignment;
import de.daltalix.junior.businessobjects.IDObject;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.exceptions.AggregatorTemplateNotFoundException;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.ApjPersistentLicence;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Bib;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.DiscListAthleteMapper;
import de.daltalix.junior.persistence.DiscListMapper;
import de.daltalix.junior.persistence.DiscListTeamMapper;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.DisciplinList;
import de.daltalix.junior.persistence.DisciplinListItem;
import de.daltalix.junior.persistence.DisciplinePlace;
import de.daltalix.junior.persistence.DisciplinePlaceDisciplineMapper;
import de.daltalix.junior.persistence.Gender;
import de.daltalix.junior.persistence.GlobalParameter;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.ResAggInputMapperDisc;
import de.daltalix.junior.persistence.ResAggInputMapperResAgg;
import de.daltalix.junior.persistence.ResAggParameter;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.ResultAthleteMapper;
import de.daltalix.junior.persistence.ResultBibMapper;
import de.daltalix.junior.persistence.ResultLaneMapper;
import de.daltalix.junior.persistence.ResultMapper;
import de.daltalix.junior.persistence.ResultTeamMapper;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.SquadDiscMapper;
import de.daltalix.junior.persistence.SquadScheduleItem;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.UiInfo;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CupAssociationHandler;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CupCompetitionMapper;
import de.daltalix.junior.persistence.cup.CupParameter;
import de.daltalix.junior.persistence.cup.CustomCupAthColumn;
import de.daltalix.junior.persistence.cup.CustomCupAthColumnValue;
import de.daltalix.junior.persistence.cup.CustomCupColumn;
import de.daltalix.junior.resultaggregators.AbstractResultAggregator;
import de.daltalix.junior.resultaggregators.TemplateAggregatorStore;
import de.daltalix.junior.uistorage.AbstractIdCollection;
import de.daltalix.junior.uistorage.CompetitionIdCollection;
import de.daltalix.junior.uistorage.CupIdCollection;
import de.daltalix.licence.SignedLicence;
import de.daltalix.sessionmanagement.ApjSession;
import de.daltalix.sessionmanagement.SessionManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.persistence.metamodel.ManagedType;

import org.eclipse.persistence.exceptions.TransactionException;
import org.eclipse.persistence.jpa.JpaCache;
import org.eclipse.persistence.jpa.JpaEntityManager;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;

/**
 * Singleton implementation of PersistenceProvider. Obtain it through getInstance so that all
 * threads share one factory, one lock and one set of per-thread maps.
 */
public class PersistenceProviderImpl implements PersistenceProvider {

	/**
	 * Factory for the "APJ_DB" persistence unit. Each thread transaction and each client
	 * transaction gets its own EntityManager from it, and invalidateInCache evicts entries from
	 * its shared cache.
	 */
	private EntityManagerFactory emf;

	/**
	 * EntityManager of each thread's open transaction, keyed by thread id. An entry exists only
	 * between the outermost begin and the matching final commit or rollback.
	 */
	private Map<Long, EntityManager> em;
	/**
	 * Nesting depth per thread. Each begin pushes a null entry and each commit or rollback pops
	 * one, so the stack holds no real savepoints, only a count. The transaction finishes when the
	 * stack becomes empty.
	 */
	private Map<Long, Stack<Savepoint>> savePointStack;
	/**
	 * Timeout watch of each thread's outermost transaction. startTimeOut registers it with
	 * WatchThread and endTimeoutThread removes it.
	 */
	private Map<Long, ThreadTransactionTimeOutObj> timers;

	/**
	 * Shared lock taken by the outermost begin, as a write lock when the transaction is not
	 * read-only. It is released on the final commit or rollback, and client transactions receive
	 * the same lock.
	 */
	private TransactionLock transactionLock;

	{
		// Runs once for every constructed instance, so getInstance must remain the only creator if
		// there is to be a single factory and a single lock.
		emf = Persistence.createEntityManagerFactory("APJ_DB");
		em = new ConcurrentHashMap<>();
		savePointStack = new ConcurrentHashMap<>();
		timers = new ConcurrentHashMap<>();
		transactionLock = new TransactionLock();
	}

	/**
	 * Name of the EntityManager property that holds the VersionableTags already incremented in the
	 * current write transaction. Read-only transactions never set this property.
	 */
	private final String SESSIONKEY_VERSION_MAP = "VersionMapping";

	private static PersistenceProvider instance = null;

	/**
	 * Resolves the EntityManager for the current call. A client transaction found in the session
	 * wins; otherwise the thread's own manager is used. With neither present it throws
	 * NOT_IN_TRANSACTION and never returns null.
	 */
	private EntityManager em() throws PersistenceException {

		EntityManager clientEM = getClientTransaction(-1, false);
		if (clientEM != null)
			return clientEM;

		EntityManager result = em.get(Thread.currentThread().getId());
		if (result == null)
			throw new PersistenceException(KnownExceptions.NOT_IN_TRANSACTION);
		return result;
	}

	/**
	 * Looks for a ClientTransactionImpl under the "Transaction" attribute of the current thread's
	 * session and returns its EntityManager. It returns null when there is no session or the
	 * attribute has another type. A timeout of -1 means lookup only; any other value also resets
	 * the client transaction's timeout, using the given refresh flag.
	 */
	private EntityManager getClientTransaction(int timeOutInSec, boolean timeoutRefreshingOnCheckTransaction) {
		ApjSession currentThreadSession = SessionManager.getTransactionInstance().getCurrentThreadSession();
		if (currentThreadSession == null)
			return null;
		Object transactionAttribute = currentThreadSession.get("Transaction");
		if (transactionAttribute instanceof ClientTransactionImpl) {
			ClientTransactionImpl clientTransaction = (ClientTransactionImpl) transactionAttribute;
			if (timeOutInSec != -1)
				clientTransaction.setTimeOut(timeOutInSec, timeoutRefreshingOnCheckTransaction);
			return clientTransaction.getEntityManager();
		}
		return null;
	}

	/**
	 * Placeholder team for an empty lane. It is built with a dummy age class that has no
	 * competition and is not persisted here. It is null if the constructor throws.
	 */
	public static final Team EMPTYTEAM = generateEmptyTeam();

	private static Team generateEmptyTeam() {
		try {
			return new Team("Leere Bahn", new AgeClass("DummyAgeClass", null));
		} catch (PersistenceException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Placeholder athlete for an empty lane, also not persisted here. It is null if construction
	 * throws.
	 */
	public static final Athlete EMPTYATHLETE = generateEmptyAthlete();

	private static Athlete generateEmptyAthlete() {
		try {
			return new Athlete("Leere", "Bahn", null);
		} catch (PersistenceException e) { // data valid here -> execption will never be thrown
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * @return instance of the PersistenceProvider (singleton)
	 */
	public static synchronized PersistenceProvider getInstance() {
		// Creates the single instance lazily. The synchronized method keeps two first callers from
		// building two factories and two locks.
		if (instance == null) {
			instance = new PersistenceProviderImpl();
		}
		return instance;
	}

	/**
	 * Opens a transaction or nests into the current one. If a client transaction is in the
	 * session, it only sets that transaction's timeout, one second above the request, and returns.
	 * Otherwise only the first call on a thread takes the lock, creates the EntityManager, starts
	 * the watch and begins the database transaction. Every call, first or nested, then pushes one
	 * stack entry. Example: begin, begin, commit, commit moves the stack through 1, 2, 1, 0, and
	 * only the last commit writes.
	 */
	@Override
	public void beginTransaction(boolean readonly, int timeoutInSec, boolean timeoutRefreshingOnCheckTransaction) throws ApjRuntimeException {
		
		if (getClientTransaction(timeoutInSec + 1, timeoutRefreshingOnCheckTransaction) != null)
			return;
		
		// The other timeouts are derived from this value. The lock wait receives TIMEOUT + 50 and
		// the connection setup receives TIMEOUT * 4 + 50, so a value of 30 gives 80 and 170.
		Integer TIMEOUT = timeoutInSec; // seconds
		long curThreadId = Thread.currentThread().getId();
		Stack<Savepoint> stack = savePointStack.get(curThreadId);
		if (stack == null) {

			// Transaktionsdurchführung braucht Zeit. Muss ggf. abgebrochen werden.
			// Das Lock wird erst nach Beendigung bzw. Rollback gelöscht.
			boolean writeTransaction = !readonly;
			try {
				// If the lock wait times out, the exception is rethrown before any map entry
				// exists, so there is nothing to clean up.
				transactionLock.getLock(TIMEOUT + 50, writeTransaction);
			} catch (TimeoutException e) {
				throw new ApjRuntimeException(e);
			}

			stack = new Stack<Savepoint>();
			savePointStack.put(curThreadId, stack);
			em.put(curThreadId, emf.createEntityManager());

			// The watch starts before the connection is set up, so a slow setup counts against the
			// transaction's timeout.
			startTimeOut(TIMEOUT, Thread.currentThread(), timeoutRefreshingOnCheckTransaction);

			boolean connectionReady = false;
			try {
				setUpDbConnectionBeginTransaction(em(), TIMEOUT * 4 + 50, readonly);
				connectionReady = true;
			} catch (PersistenceException e) {
				throw new ApjRuntimeException(e);
			} finally {
				// When setup fails, one entry is pushed so that rollbackTransaction pops the stack
				// to empty and releases the manager, stack, watch and lock taken above. The
				// exception then propagates.
				if (!connectionReady) {
					stack.push((Savepoint) null);
					rollbackTransaction(Thread.currentThread());
				}
			}
		}

		// Pushed on every call, including nested calls, so each begin needs its own commit or
		// rollback.
		stack.push((Savepoint) null);
	}

	/**
	 * Short form with a 30-second timeout and no refresh on checkTransaction.
	 */
	@Override
	public void beginTransaction(boolean readonly) throws ApjRuntimeException {
		beginTransaction(readonly, 30, false);
	}

	/**
	 * Guards the data operations. It throws NOT_IN_TRANSACTION when no manager exists or its
	 * transaction is inactive. When a write is required, it throws NOT_IN_WRITE_TRANSACTION if the
	 * transaction is rollback-only, which is how read-only transactions and transactions after a
	 * nested rollback are marked. On success it refreshes the timeout of the client transaction or
	 * of the thread's watch, so each check counts as activity.
	 */
	@Override
	public void checkTransaction(boolean requireWriteTransaction) throws PersistenceException {

		if (em() == null) {
			throw new PersistenceException(KnownExceptions.NOT_IN_TRANSACTION);
		}
		if (!em().getTransaction().isActive()) {
			throw new PersistenceException(KnownExceptions.NOT_IN_TRANSACTION);
		}
		if (requireWriteTransaction) {
			if (em().getTransaction().getRollbackOnly()) {
				throw new PersistenceException(KnownExceptions.NOT_IN_WRITE_TRANSACTION);
			}
		}

		ApjSession currentThreadSession = SessionManager.getTransactionInstance().getCurrentThreadSession();
		if (currentThreadSession != null) {
			Object transactionAttribute = currentThreadSession.get("Transaction");
			if (transactionAttribute instanceof ClientTransactionImpl) {
				ClientTransactionImpl clientTransaction = (ClientTransactionImpl) transactionAttribute;
				clientTransaction.checkTimeOutRefresh();
			}
		}

		ThreadTransactionTimeOutObj watchObject = timers.get(Thread.currentThread().getId());
		if (watchObject != null) {
			watchObject.checkForRefresh();
			WatchThread.addWatch(watchObject);
		}
	}

	/**
	 * Wraps the thread in a watch object and converts the timeout to milliseconds, so 30 becomes
	 * 30000. The watch is stored under the thread id so that endTimeoutThread can find and remove
	 * it.
	 */
	private void startTimeOut(Integer timeout, Thread curThread, boolean timeoutRefreshingOnCheckTransaction) {
		ThreadTransactionTimeOutObj tot = new ThreadTransactionTimeOutObj(curThread, timeout * 1000, timeoutRefreshingOnCheckTransaction);

		timers.put(curThread.getId(), tot);
		WatchThread.addWatch(tot);
	}

	/**
	 * Begins the database transaction on the given manager and configures it. An already active
	 * transaction is reused only if its rollback-only flag matches the requested mode; otherwise
	 * mixing is rejected. A read-only transaction marks every managed class read-only in
	 * EclipseLink's unit of work and is set rollback-only, so it can never commit changes. A write
	 * transaction gets a fresh version-tag set. Both use serializable isolation and close cursors
	 * at commit.
	 */
	public void setUpDbConnectionBeginTransaction(EntityManager emgr, Integer timeout, boolean readonly) throws ApjRuntimeException {
		EntityTransaction transaction = emgr.getTransaction();
		if (transaction.isActive()) {
			// Read-only transactions are always rollback-only, so two equal flags mean the
			// requested mode agrees with the running transaction.
			if ((transaction.getRollbackOnly() != readonly)) {
				throw new ApjRuntimeException(new PersistenceException(KnownExceptions.WRITE_AND_READ_TRX_MIXING_NOT_ALLOWED));
			}
			return;
		}
		transaction.begin();

		if (readonly) {

			// Read-Only Hint fuer bessere Performanz
			JpaEntityManager jpaEntityManager = (JpaEntityManager) emgr.getDelegate();
			UnitOfWork unitOfWork = (UnitOfWork) jpaEntityManager.getActiveSession();
			Set<ManagedType<?>> managedTypes = emgr.getMetamodel().getManagedTypes();
			List<Class<?>> manangedJavaClasses = new ArrayList<>();
			for (ManagedType<?> mt: managedTypes) {
				manangedJavaClasses.add(mt.getJavaType());
			}
			unitOfWork.addReadOnlyClasses(manangedJavaClasses);

			// checkTransaction(true) tests this same flag to refuse writes.
			transaction.setRollbackOnly();
		} else {
			// Fresh per-transaction set that checkVersionIncInTransaction uses to allow one
			// version increment per tag.
			emgr.setProperty(SESSIONKEY_VERSION_MAP, new HashSet<>());

		}

		// Isolation is set on the EclipseLink login, including its cache isolation, and also
		// directly on the JDBC connection.
		Session session = emgr.unwrap(Session.class);
		session.getLogin().setCacheTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
		session.getLogin().setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);		
		Connection connection = emgr.unwrap(Connection.class);
		try {
			connection.setHoldability(ResultSet.CLOSE_CURSORS_AT_COMMIT);
			connection.setTransactionIsolation (Connection.TRANSACTION_SERIALIZABLE);		
		} catch (SQLException e) {
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Creates a transaction that is not bound to a thread. It gets its own EntityManager and
	 * shares the transaction lock. Unlike beginTransaction, it pushes no stack entry and starts no
	 * watch here. em() picks it up only once it is stored in the session under the "Transaction"
	 * attribute.
	 */
	@Override
	public ClientTransactionImpl beginClientTransaction(Boolean readonly) throws ApjRuntimeException {
		ClientTransactionImpl ct = new ClientTransactionImpl(emf.createEntityManager(), readonly, transactionLock);
		setUpDbConnectionBeginTransaction(ct.getEntityManager(), 200 + 2, readonly);
		return ct;
	}

	/**
	 * Returns true the first time a tag is added in the current write transaction and false for
	 * repeats, so a version is raised at most once per transaction. If the version set is absent,
	 * it throws NOT_IN_WRITE_TRANSACTION.
	 */
	@Override
	public boolean checkVersionIncInTransaction(VersionableTag tag) throws PersistenceException {
		checkTransaction(true);
		Object versionSet = em().getProperties().get(SESSIONKEY_VERSION_MAP);
		if (versionSet instanceof HashSet) {
			return ((HashSet<VersionableTag>) versionSet).add(tag);
		}
		throw new PersistenceException(KnownExceptions.NOT_IN_WRITE_TRANSACTION);
	}

	/**
	 * Writes only when the outermost level is popped; nested calls just pop one entry. Under a
	 * client transaction it returns at once and leaves the commit to that object. On the final
	 * commit the manager is closed and the maps, lock and watch are released. If any of that
	 * throws, the popped entry is pushed back so the stack shows one level again, and a later
	 * commit or rollback can finish.
	 */
	@Override
	public void commitTransaction() throws PersistenceException, ApjRuntimeException {
		if (getClientTransaction(-1, false) != null)
			return;

		checkTransaction(false);

		long curThreadId = Thread.currentThread().getId();
		Stack<Savepoint> stack = savePointStack.get(curThreadId);

		// An empty stack here means there were more commits than begins on this thread.
		if (stack.isEmpty())
			throw new ApjRuntimeException(new TransactionException("Internal APJ error: Not in a Transaction. Cannot commit."));

		stack.pop();
		if (stack.isEmpty() && em() != null) {
			try {
				em().getTransaction().commit();
				em().close();
				em.remove(curThreadId);
				savePointStack.remove(curThreadId);
				transactionLock.unlock(Thread.currentThread());
				endTimeoutThread(Thread.currentThread());
			} catch (Throwable e) { // unexpected. Retry later
				stack.push((Savepoint) null);
				savePointStack.put(curThreadId, stack);
				throw new ApjRuntimeException(e);
			}
		}
	}

	/**
	 * Rolls back the transaction of the given thread, which need not be the caller, using that
	 * thread's map entries. Popping the last level rolls back an active transaction and releases
	 * everything. The nested finally blocks remove the manager, stack, watch and lock even if
	 * rollback or close throws, so one failure cannot block other transactions. Popping an inner
	 * level only marks the transaction rollback-only: later write checks then fail and the outer
	 * commit cannot persist the work.
	 */
	@Override
	public void rollbackTransaction(Thread thread) throws ApjRuntimeException {

		// without commit
		Stack<Savepoint> stack = savePointStack.get(thread.getId());
		if (stack == null || stack.isEmpty())
			throw new ApjRuntimeException(new TransactionException("Internal APJ error: Not in a Transaction. Cannot rollback."));

		EntityManager entityManager = em.get(thread.getId());

		stack.pop();
		if (stack.isEmpty()) {
			try {
				try {
					if (entityManager.getTransaction().isActive()) {
						entityManager.getTransaction().rollback();
					}
				} finally {
					try {
						entityManager.close();
					} finally {
						em.remove(thread.getId());
					}
				}
			} finally {
				// Ensure that all resources are released (do not want to block all
				// processes because of a exception)
				try {
					savePointStack.remove(thread.getId());
					endTimeoutThread(thread);
				} finally {
					transactionLock.unlock(thread);
				}
			}
		} else {
			// nested rollback
			entityManager.getTransaction().setRollbackOnly();
		}
	}

	/**
	 * Rolls back the calling thread's transaction and does nothing under a client transaction. If
	 * checkTransaction fails but a stack still exists, for example because the database
	 * transaction is no longer active, it still proceeds so the thread's resources are released.
	 * With no stack at all it only prints the error.
	 */
	@Override
	public void rollbackTransaction() throws ApjRuntimeException {
		if (getClientTransaction(-1, false) != null)
			return;
		try {
			checkTransaction(false);
		} catch (PersistenceException e) {
			Stack<Savepoint> stack = savePointStack.get(Thread.currentThread().getId());
			if (stack == null || stack.isEmpty()) {
				e.printStackTrace();
				return;
			}
		}
		rollbackTransaction(Thread.currentThread());
	}

	/**
	 * Stops the thread's watch. A missing timer is reported on stderr and otherwise ignored, so
	 * calling this twice does no harm.
	 */
	private void endTimeoutThread(Thread thread) {
		ThreadTransactionTimeOutObj tot = timers.remove(thread.getId());
		if (tot != null)
			WatchThread.removeWatch(tot);
		else {
			System.err.println("Cannot stop timeout. Timer already removed");
		}
	}


	/**
	 * The simple create methods such as this one share one pattern: require a write transaction,
	 * construct the entity, and persist it through persistObject, which rejects an equal object
	 * that is already stored.
	 */
	@Override
	public Competition createCompetition(String name, Date compdate) throws PersistenceException {
		checkTransaction(true);

		Competition comp = new Competition(name, compdate);
		persistObject(comp);

		return comp;
	}

	@Override
	public AgeClass createAgeClass(String name, Competition competition) throws PersistenceException {
		checkTransaction(true);
		AgeClass ac = new AgeClass(name, competition);
		persistObject(ac);
		return ac;
	}

	@Override
	public Team createTeam(String name, AgeClass ageClass) throws PersistenceException {
		checkTransaction(true);
		Team team = new Team(name, ageClass);
		persistObject(team);
		return team;
	}

	/**
	 * The athlete is persisted first and only then linked to the club and, if one is given, the
	 * team. A null team leaves the athlete unassigned.
	 */
	@Override
	public Athlete createAthlete(String forename, String surname, Competition competition, Team team, Club club) throws PersistenceException, ApjRuntimeException {
		checkTransaction(true);
		Athlete at = new Athlete(forename, surname, competition);
		persistObject(at);
		at.setClub(club);
		if (team != null)
			at.setTeam(team, false);
		return at;
	}

	@Override
	public Club createClub(String name, String billingAdresse, String comment, Competition comp) throws PersistenceException {
		checkTransaction(true);
		Club club = new Club(name, billingAdresse, comment, comp);
		persistObject(club);
		return club;
	}

	@Override
	public Squad createSquad(Integer orderIndex, AgeClass ageClass, String customName, Competition competition) throws PersistenceException {
		checkTransaction(true);
		Squad squad = new Squad(competition, orderIndex, customName, ageClass);
		persistObject(squad);
		return squad;
	}

	@Override
	public Bib createBib(int bib, Athlete athlete) throws PersistenceException {
		checkTransaction(true);
		Bib b = new Bib(bib, athlete);
		persistObject(b);
		return b;
	}

	@Override
	public Disciplin createDisciplin(String name, Integer attempts, Boolean isTeamDisc, Competition competition,
			ResultAssignmentType assigment, AgeClass ageClass, SquadAssignmentType squadAssignment, Integer maxPartPerHeat) throws PersistenceException {
		checkTransaction(true);
		Disciplin d = new Disciplin(name, competition, attempts, isTeamDisc, assigment, ageClass, squadAssignment, maxPartPerHeat);
		persistObject(d);
		return d;
	}

	/**
	 * Persists the list entry and links it to its performer through a mapper: a
	 * DiscListAthleteMapper for an Athlete or a DiscListTeamMapper for a Team. Any other
	 * AbstractAthlete subtype gets the list without a mapper. It persists directly, skipping
	 * persistObject's duplicate check.
	 */
	@Override
	public DisciplinList createDisciplinList(AbstractAthlete abstractAthlete, Disciplin disciplin, Integer heatNo, Integer posInHeat)
			throws PersistenceException {
		checkTransaction(true);
		DisciplinList d = new DisciplinList(disciplin, heatNo, posInHeat);
		em().persist(d);

		if (abstractAthlete instanceof Athlete) {
			DiscListAthleteMapper dam = new DiscListAthleteMapper(d, (Athlete) abstractAthlete);
			em().persist(dam);
		}
		if (abstractAthlete instanceof Team) {
			DiscListTeamMapper dtm = new DiscListTeamMapper(d, (Team) abstractAthlete);
			em().persist(dtm);
		}

		return d;
	}

	/**
	 * Builds a result, with or without a value, and persists it only if its attempt lies between 1
	 * and the discipline's maximum. Example: with getMaxAttempts() equal to 3, attempts 1 to 3 are
	 * stored, while 0 or 4 throw ATTEMPT_NOT_IN_RANGE_P3 naming the attempt, the discipline and
	 * the maximum. The result is not tied to a performer here; a setResult overload does that.
	 */
	@Override
	public Result createResult(Disciplin disciplin, Integer attempt, Result.ResultType resultType, Double value) throws InvalidResultTypeException, PersistenceException {

		checkTransaction(true);
		Result res;
		if (value == null)
			res = new Result(disciplin, resultType);
		else
			res = new Result(disciplin, resultType, value.doubleValue());
		if (attempt < 1) {
			throw new PersistenceException(KnownExceptions.ATTEMPT_NOT_IN_RANGE_P3, String.valueOf(attempt), disciplin.getName(),
					String.valueOf(disciplin.getMaxAttempts()));
		}

		if (attempt > disciplin.getMaxAttempts()) {
			throw new PersistenceException(KnownExceptions.ATTEMPT_NOT_IN_RANGE_P3, String.valueOf(attempt), disciplin.getName(),
					String.valueOf(disciplin.getMaxAttempts()));
		}
		res.setAttempt(attempt);
		em().persist(res);
		return res;
	}

	/**
	 * Updates or creates the team's mapping for the result's discipline and attempt. An existing
	 * mapper is pointed at the new result through mapResult; otherwise a new ResultTeamMapper is
	 * persisted. The lane, athlete and bib overloads below follow the same steps.
	 */
	@Override
	public ResultMapper setResult(Team team, Result result) throws PersistenceException, InvalidResultTypeException {
		checkTransaction(true);
		ResultMapper res = getResult(result.getDisciplin(), team, result.getAttempt());
		if (res != null) {
			res.mapResult(result);
		} else {
			ResultTeamMapper ram = new ResultTeamMapper(result, team);
			em().persist(ram);
			res = ram;
		}
		return res;
	}

	/**
	 * Lane variant: the existing mapping is found by heat, lane, discipline and attempt instead of
	 * by performer.
	 */
	@Override
	public ResultMapper setResult(int heatNo, int lane, Result result) throws PersistenceException, InvalidResultTypeException {
		checkTransaction(true);
		ResultMapper res = getResult(result.getDisciplin(), heatNo, lane, result.getAttempt());
		if (res != null) {
			res.mapResult(result);
		} else {
			ResultLaneMapper ram = new ResultLaneMapper(result, heatNo, lane);
			em().persist(ram);
			res = ram;
		}
		return res;
	}

	@Override
	public ResultMapper setResult(Athlete athlete, Result result) throws PersistenceException, InvalidResultTypeException {
		checkTransaction(true);
		ResultMapper res = getResult(result.getDisciplin(), athlete, result.getAttempt());
		if (res != null) {
			res.mapResult(result);
		} else {
			ResultAthleteMapper ram = new ResultAthleteMapper(result, athlete);
			em().persist(ram);
			res = ram;
		}
		return res;
	}

	@Override
	public ResultMapper setResult(Bib bib, Result result) throws PersistenceException, InvalidResultTypeException {
		checkTransaction(true);
		ResultMapper res = getResult(result.getDisciplin(), bib, result.getAttempt());
		if (res != null) {
			res.mapResult(result);
		} else {
			ResultBibMapper ram = new ResultBibMapper(result, bib);
			em().persist(ram);
			res = ram;
		}
		return res;
	}

	/**
	 * Returns every mapper of a bib across all disciplines. It makes no checkTransaction call, but
	 * em() still requires an open transaction.
	 */
	@Override
	public Set<ResultMapper> getResultMappers(Bib bib) throws PersistenceException {
		String queryString;
		TypedQuery<ResultBibMapper> query;
		queryString = "Select r from RESBIBMAP r where r.bib=?1";
		query = em().createQuery(queryString, ResultBibMapper.class);
		query.setParameter(1, bib);
		List<ResultBibMapper> resultList = query.getResultList();
		Set<ResultMapper> result = new HashSet<>();
		result.addAll(resultList);
		return result;
	}

	/**
	 * Reads the one mapper table that matches the discipline's assignment type, and for
	 * BY_ATHLETE_OR_TEAM also whether it is a team discipline. JOIN FETCH loads each mapper's
	 * result in the same query. An assignment type the switch does not handle yields an empty set.
	 */
	@Override
	public Set<ResultMapper> getResultMappers(Disciplin disciplin) throws PersistenceException {
		TypedQuery<ResultAthleteMapper> athleteQuery;
		TypedQuery<ResultTeamMapper> teamQuery;
		TypedQuery<ResultBibMapper> bibQuery;
		TypedQuery<ResultLaneMapper> laneQuery;
		String queryString;

		Set<ResultMapper> result = new HashSet<>();

		switch (disciplin.getAssignmentType()) {
		case BY_ATHLETE_OR_TEAM:
			if (disciplin.isTeamResult()) {
				queryString = "Select r from RESTEAMMAP r JOIN FETCH r.result where r.result.disciplin=?1";
				teamQuery = em().createQuery(queryString, ResultTeamMapper.class);
				teamQuery.setParameter(1, disciplin);
				List<ResultTeamMapper> resultList = teamQuery.getResultList();
				result.addAll(resultList);
			} else {
				queryString = "Select r from RESATHMAP r JOIN FETCH r.result where r.result.disciplin=?1";
				athleteQuery = em().createQuery(queryString, ResultAthleteMapper.class);
				athleteQuery.setParameter(1, disciplin);
				List<ResultAthleteMapper> resultList = athleteQuery.getResultList();
				result.addAll(resultList);
			}
			break;
		case BY_BIB:
			queryString = "Select r from RESBIBMAP r JOIN FETCH r.result where r.result.disciplin=?1";
			bibQuery = em().createQuery(queryString, ResultBibMapper.class);
			bibQuery.setParameter(1, disciplin);
			List<ResultBibMapper> resultList = bibQuery.getResultList();
			result.addAll(resultList);

			break;
		case BY_LANE:
			queryString = "Select r from RESLANEMAP r JOIN FETCH r.result where r.result.disciplin=?1";
			laneQuery = em().createQuery(queryString, ResultLaneMapper.class);
			laneQuery.setParameter(1, disciplin);
			List<ResultLaneMapper> resultListLane = laneQuery.getResultList();
			result.addAll(resultListLane);
			break;
		default:
			break;
		}

		return result;
	}

	@Override
	public Set<Result> getResults(Disciplin disciplin) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select r from Result r where r.disciplin=?1";
		TypedQuery<Result> query = em().createQuery(queryString, Result.class);
		query.setParameter(1, disciplin);
		List<Result> resultList = query.getResultList();
		Set<Result> result = new HashSet<Result>();
		result.addAll(resultList);
		return result;
	}

	/**
	 * Returns results whose attempt number is at least minAttempt; for example, minAttempt 2
	 * returns attempts 2, 3 and higher.
	 */
	@Override
	public Set<Result> getHighAttemptResults(Disciplin disciplin, Integer minAttempt) throws PersistenceException {
		String queryString = "Select r from Result r WHERE r.disciplin=?1 AND r.attempt>=?2";
		TypedQuery<Result> query = em().createQuery(queryString, Result.class);
		query.setParameter(1, disciplin);
		query.setParameter(2, minAttempt);
		Set<Result> result = new HashSet<Result>();
		result.addAll(query.getResultList());
		return result;
	}
	/**
	 * This getter and the three below return the raw list of one mapper type for a discipline,
	 * without deduplication or a transaction check.
	 */
	@Override
	public Collection<ResultAthleteMapper> getAthleteMappers(Disciplin disciplin) throws PersistenceException {
		String queryString = "Select r from RESATHMAP r WHERE r.result.disciplin=?1";
		TypedQuery<ResultAthleteMapper> query = em().createQuery(queryString, ResultAthleteMapper.class);
		query.setParameter(1, disciplin);
		return query.getResultList();
	}
	@Override
	public Collection<ResultTeamMapper> getTeamMappers(Disciplin disciplin) throws PersistenceException {
		String queryString = "Select r from RESTEAMMAP r WHERE r.result.disciplin=?1";
		TypedQuery<ResultTeamMapper> query = em().createQuery(queryString, ResultTeamMapper.class);
		query.setParameter(1, disciplin);
		return query.getResultList();
	}
	@Override
	public Collection<ResultBibMapper> getBibMappers(Disciplin disciplin) throws PersistenceException {
		String queryString = "Select r from RESBIBMAP r WHERE r.result.disciplin=?1";
		TypedQuery<ResultBibMapper> query = em().createQuery(queryString, ResultBibMapper.class);
		query.setParameter(1, disciplin);
		return query.getResultList();
	}
	@Override
	public Collection<ResultLaneMapper> getLaneMappers(Disciplin disciplin) throws PersistenceException {
		String queryString = "Select r from RESLANEMAP r WHERE r.result.disciplin=?1";
		TypedQuery<ResultLaneMapper> query = em().createQuery(queryString, ResultLaneMapper.class);
		query.setParameter(1, disciplin);
		return query.getResultList();
	}

	/**
	 * Dispatches on the runtime type to the team, athlete or bib mapper table. Any other type
	 * throws UNKNOWN_ABSTRACTATHLETE_P1, so lane mappers cannot be reached this way.
	 */
	@Override
	public Set<ResultMapper> getResults(AbstractAthleteAssignment abstractAthlete) throws PersistenceException {
		Set<ResultMapper> resultList = new HashSet<>();

		if (abstractAthlete instanceof Team) {
			checkTransaction(false);
			String queryString = "Select r from RESTEAMMAP r WHERE r.team=?1";
			TypedQuery<ResultTeamMapper> query = em().createQuery(queryString, ResultTeamMapper.class);
			query.setParameter(1, (Team) abstractAthlete);
			resultList.addAll(query.getResultList());
		} else if (abstractAthlete instanceof Athlete) {
			checkTransaction(false);
			String queryString = "Select r from RESATHMAP r WHERE r.athlete=?1";
			TypedQuery<ResultAthleteMapper> query = em().createQuery(queryString, ResultAthleteMapper.class);
			query.setParameter(1, (Athlete) abstractAthlete);
			resultList.addAll(query.getResultList());
		} else if (abstractAthlete instanceof Bib) {
			checkTransaction(false);
			String queryString = "Select r from RESBIBMAP r WHERE r.bib=?1";
			TypedQuery<ResultBibMapper> query = em().createQuery(queryString, ResultBibMapper.class);
			query.setParameter(1, (Bib) abstractAthlete);
			resultList.addAll(query.getResultList());
		} else
			throw new PersistenceException(KnownExceptions.UNKNOWN_ABSTRACTATHLETE_P1, abstractAthlete.getClass().getCanonicalName());
		return resultList;
	}

	/**
	 * Filters the performer's mappers by discipline in memory, so all of the performer's results
	 * are loaded first.
	 */
	@Override
	public Set<ResultMapper> getResults(Disciplin disciplin, AbstractAthleteAssignment abstractAthlete) throws PersistenceException {
		Set<ResultMapper> resultList = new HashSet<>();
		for (ResultMapper resultMapper : getResults(abstractAthlete)) {
			Result result = resultMapper.getResult();
			if (disciplin.equals(result.getDisciplin())) {
				resultList.add(resultMapper);
			}
		}

		return resultList;
	}

	/**
	 * Returns the first mapper whose result matches both the discipline and the attempt, or null.
	 * setResult uses the null to decide that a new mapper must be created.
	 */
	@Override
	public ResultMapper getResult(Disciplin disciplin, AbstractAthleteAssignment abstractAthlete, Integer attempt) throws PersistenceException {
		for (ResultMapper resultMapper : getResults(abstractAthlete)) {
			Result result = resultMapper.getResult();
			if (disciplin.equals(result.getDisciplin()) && attempt.equals(result.getAttempt())) {
				return resultMapper;
			}
		}
		return null;
	}

	/**
	 * Queries lane mappers by lane and heat across all disciplines, then keeps the first one whose
	 * result matches the discipline and the attempt.
	 */
	@Override
	public ResultMapper getResult(Disciplin disciplin, int heatNo, int lane, Integer attempt) throws PersistenceException {
		String queryString = "Select r from RESLANEMAP r WHERE r.lane=?1 AND r.heatNo=?2";
		TypedQuery<ResultLaneMapper> query = em().createQuery(queryString, ResultLaneMapper.class);
		query.setParameter(1, lane);
		query.setParameter(2, heatNo);
		List<ResultLaneMapper> resultList = query.getResultList();
		for (ResultLaneMapper resultMapper : resultList) {
			Result result = resultMapper.getResult();
			if (disciplin.equals(result.getDisciplin()) && attempt.equals(result.getAttempt())) {
				return resultMapper;
			}
		}

		return null;
	}

	/**
	 * Rejects an object equal to one already stored for its exact runtime class. It loads every
	 * object of that class and calls contains, so the result depends on the class's equals and the
	 * cost grows with the table size. A duplicate throws ITEM_ALREADY_EXISTS_P1 with the object's
	 * name.
	 */
	@SuppressWarnings("unchecked")
	private <T extends ApjDataBaseObject> void persistObject(T object) throws PersistenceException {
		Class<T> clazz = (Class<T>) object.getClass();
		if (getDatabaseObjects(clazz, false).contains(object))
			throw new PersistenceException(KnownExceptions.ITEM_ALREADY_EXISTS_P1, object.getName());

		em().persist(object);
	}

	@Override
	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, boolean sortByName) throws PersistenceException {
		checkTransaction(false);

		String q = "Select c from " + getEntityName(dbClass) + " c";
		if (sortByName) {
			q += " order by c.name asc";
		}
		TypedQuery<T> query = em().createQuery(q, dbClass);
		return query.getResultList();
	}

	@Override
	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, long competitionId) throws PersistenceException {
		return getDatabaseObjects(dbClass, competitionId, true);
	}

	/**
	 * The primary key passed to find is the negated competitionId. An unknown competition throws
	 * COMPETITION_NOT_FOUND.
	 */
	@Override
	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, long competitionId, boolean sortByName) throws PersistenceException {
		checkTransaction(false);

		Competition comp = em().find(Competition.class, -competitionId);
		if (comp == null)
			throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
		return getDatabaseObjects(dbClass, comp, sortByName);
	}

	@Override
	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, Competition comp) throws PersistenceException {
		return getDatabaseObjects(dbClass, comp, true);
	}

	/**
	 * Filters on the entity's competition attribute, so dbClass must have one.
	 */
	@Override
	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, Competition comp, boolean sortByName) throws PersistenceException {
		checkTransaction(false);

		String q = "Select c from " + getEntityName(dbClass) + " c where c.competition=?1";
		if (sortByName) {
			q += " order by c.name asc";
		}
		TypedQuery<T> query = em().createQuery(q, dbClass);
		query.setParameter(1, comp);
		return query.getResultList();
	}

	/**
	 * Same pattern, filtering on a cup attribute instead of a competition.
	 */
	@Override
	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, Cup cup, boolean sortByName) throws PersistenceException {
		checkTransaction(false);

		String q = "Select c from " + getEntityName(dbClass) + " c where c.cup=?1";
		if (sortByName) {
			q += " order by c.name asc";
		}
		TypedQuery<T> query = em().createQuery(q, dbClass);
		query.setParameter(1, cup);
		return query.getResultList();
	}

	/**
	 * Getter for a database object
	 * 
	 * @param id - the id of the object
	 * @param dbClass the class of the object
	 * @return the database object
	 */
	@Override
	public <T extends IDObject> T getDataBaseObjectById(ID id, Class<T> dbClass) throws PersistenceException {

		// The key passed to find is the negated ID value. Any exception from find is printed and
		// swallowed, which leaves null, the same result as a missing object.
		T result = null;
		checkTransaction(false);
		try {
			result = em().find(dbClass, -id.getId());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Bib numbers are matched within the athlete's competition. The query has no ordering, so with
	 * several matches the first returned is used; with none the result is null.
	 */
	@Override
	public Bib getBib(Integer bib, Competition competition) throws PersistenceException {
		checkTransaction(false);
		String q = "Select c from Bib c where c.bib=?1 AND c.athlete.competition=?2";
		TypedQuery<Bib> query = em().createQuery(q, Bib.class);
		query.setParameter(1, bib);
		query.setParameter(2, competition);
		List<Bib> resultList = query.getResultList();
		if (resultList.isEmpty())
			return null;

		return resultList.iterator().next();
	}

	/**
	 * A null specificBib returns every bib of the athlete; otherwise only bibs with that number
	 * are returned.
	 */
	@Override
	public List<Bib> getBibsOfAthlete(Athlete athlete, Integer specificBib) throws PersistenceException {
		String queryString = "Select c from Bib c where c.athlete=?1";
		if (specificBib != null) {
			queryString += " AND c.bib=?2";
		}
		TypedQuery<Bib> query = em().createQuery(queryString, Bib.class);
		query.setParameter(1, athlete);
		if (specificBib != null) {
			query.setParameter(2, specificBib.intValue());
		}
		return query.getResultList();
	}

	/**
	 * Builds the JPQL from the requested performer class (Athlete, Bib or Team) and its mapper
	 * table, and requires exactly one match. No match throws NO_PERFORMER_FOR_RESULT_P2 and
	 * several matches throw MULTIPLE_PERFORMER_PER_RESULT_P2.
	 */
	@Override
	public <T extends AbstractAthleteAssignment> T getPerformer(Result res, Class<T> clazz) throws PersistenceException {
		String queryString = "Select ";
		if (clazz.equals(Athlete.class))
			queryString += "c.athlete from RESATHMAP";
		else if (clazz.equals(Bib.class))
			queryString += "c.bib from RESBIBMAP";
		else if (clazz.equals(Team.class))
			queryString += "c.team from RESTEAMMAP";
		queryString += "  c where c.result=?1";
		TypedQuery<T> query = em().createQuery(queryString, clazz);
		query.setParameter(1, res);
		List<T> resultList = query.getResultList();
		if (resultList.isEmpty()) {
			throw new PersistenceException(KnownExceptions.NO_PERFORMER_FOR_RESULT_P2, res.getName(), res.getId().toString());
		}
		if (resultList.size() > 1) {
			throw new PersistenceException(KnownExceptions.MULTIPLE_PERFORMER_PER_RESULT_P2, res.getName(), res.getId().toString());
		}
		return resultList.iterator().next();
	}

	/**
	 * Returns the discipline-list mappers of a team or an athlete. Other subtypes throw
	 * UNKNOWN_ABSTRACTATHLETE_P1.
	 */
	@Override
	public Set<DiscListMapper> getDisciplinList(AbstractAthlete abstractAthlete) throws PersistenceException {
		TypedQuery<DiscListAthleteMapper> athleteQuery;
		TypedQuery<DiscListTeamMapper> teamQuery;
		String queryString;
		Set<DiscListMapper> result = new HashSet<>();
		if (abstractAthlete instanceof Team) {
			checkTransaction(false);

			queryString = "Select c from DISCTEAMMAP c where c.team=?1";
			teamQuery = em().createQuery(queryString, DiscListTeamMapper.class);
			teamQuery.setParameter(1, abstractAthlete);
			result.addAll(teamQuery.getResultList());
		} else if (abstractAthlete instanceof Athlete) {
			checkTransaction(false);
			queryString = "Select c from DISCATHMAP c where c.athlete=?1";
			athleteQuery = em().createQuery(queryString, DiscListAthleteMapper.class);
			athleteQuery.setParameter(1, abstractAthlete);
			result.addAll(athleteQuery.getResultList());
		} else
			throw new PersistenceException(KnownExceptions.UNKNOWN_ABSTRACTATHLETE_P1, abstractAthlete.getClass().getCanonicalName());
		return result;
	}

	/**
	 * Scans the performer's mappers for one whose list belongs to the discipline, returning the
	 * first such list or null.
	 */
	@Override
	public DisciplinList getDisciplinList(AbstractAthlete abstractAthlete, Disciplin disciplin) throws PersistenceException {
		Set<DiscListMapper> resultList = getDisciplinList(abstractAthlete);

		for (DiscListMapper dm : resultList) {
			if (dm.getDisciplineList().getDisciplin().equals(disciplin)) {
				return dm.getDisciplineList();
			}
		}
		return null;
	}

	@Override
	public Collection<DisciplinList> getDisciplinList(Disciplin disciplin) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from DisciplinList c where c.disciplin=?1";
		TypedQuery<DisciplinList> query = em().createQuery(queryString, DisciplinList.class);
		query.setParameter(1, disciplin);
		List<DisciplinList> resultList = query.getResultList();
		return resultList;
	}

	/**
	 * Flushes first so that lists and mappers persisted earlier in this transaction are visible to
	 * the queries. It reads team or athlete mappers according to isTeamResult and pairs each
	 * performer with its list. A null heatNo returns every heat; otherwise only entries whose list
	 * has that heat number are returned.
	 */
	@Override
	public Set<DisciplinListItem> getDisciplinListItems(Disciplin disciplin, Integer heatNo) throws PersistenceException {
		em().flush();

		Set<DisciplinListItem> result = new HashSet<>();
		TypedQuery<DiscListAthleteMapper> athleteQuery;
		TypedQuery<DiscListTeamMapper> teamQuery;
		String queryString;

		if (disciplin.isTeamResult()) {
			checkTransaction(false);

			queryString = "Select c from DISCTEAMMAP c JOIN FETCH c.discList where c.discList.disciplin=?1";
			teamQuery = em().createQuery(queryString, DiscListTeamMapper.class);
			teamQuery.setParameter(1, disciplin);

			List<DiscListTeamMapper> resultList = teamQuery.getResultList();

			for (DiscListTeamMapper dm : resultList) {
				DisciplinList mapResult = dm.getDisciplineList();
				if (heatNo == null) {
					result.add(new DisciplinListItem(dm.getTeam(), mapResult));
				} else if (heatNo.equals(mapResult.getHeatNo())) {
					result.add(new DisciplinListItem(dm.getTeam(), mapResult));
				}
			}
		} else {
			checkTransaction(false);

			queryString = "Select c from DISCATHMAP c JOIN FETCH c.discList where c.discList.disciplin=?1";
			athleteQuery = em().createQuery(queryString, DiscListAthleteMapper.class);
			athleteQuery.setParameter(1, disciplin);

			List<DiscListAthleteMapper> resultList = athleteQuery.getResultList();

			for (DiscListAthleteMapper dm : resultList) {
				DisciplinList mapResult = dm.getDisciplineList();
				if (heatNo == null) {
					result.add(new DisciplinListItem(dm.getAthlete(), mapResult));
				} else if (heatNo.equals(mapResult.getHeatNo())) {
					result.add(new DisciplinListItem(dm.getAthlete(), mapResult));
				}
			}
		}
		return result;
	}

	/**
	 * Loads the items of the heat and returns the performer whose position equals posInHeat, or
	 * null if that slot is empty.
	 */
	@Override
	public AbstractAthlete getAbstractAthlete(Disciplin disciplin, Integer heatNo, Integer posInHeat) throws PersistenceException {

		Set<DisciplinListItem> disciplinLists = getDisciplinListItems(disciplin, heatNo);

		for (DisciplinListItem dl : disciplinLists) {
			if (posInHeat.equals(dl.getPosInHeat())) {
				return dl.getAbstractAthlete();
			}
		}
		return null;
	}

	/**
	 * Removes the mapper before the list it references, so the mapper never points at a deleted
	 * list. Other mappers of the same list are untouched; the overload taking a DisciplinList
	 * removes all of them.
	 */
	@Override
	public void removeDisciplinList(DiscListMapper disciplineListMapper) throws PersistenceException {
		checkTransaction(true);
		DisciplinList discList = disciplineListMapper.getDisciplineList();
		deleteDiscListMapper(disciplineListMapper);
		deleteDisciplinList(discList);
	}

	private void deleteDisciplinList(DisciplinList discList) throws PersistenceException {
		em().remove(discList);
	}

	private void deleteDiscListMapper(DiscListMapper disciplineListMapper) throws PersistenceException {
		em().remove(disciplineListMapper);
	}

	/**
	 * Removes the list together with every athlete mapper and team mapper that points at it.
	 */
	@Override
	public void removeDisciplinList(DisciplinList disciplinList) throws PersistenceException {
		checkTransaction(true);

		// just to update version
		disciplinList.getDisciplin().getIncrementedVersionInTransaction(DisciplinList.class.getCanonicalName());

		String queryString = "Select c from DISCATHMAP c where c.discList=?1";
		TypedQuery<DiscListAthleteMapper> athleteQuery = em().createQuery(queryString, DiscListAthleteMapper.class);
		athleteQuery.setParameter(1, disciplinList);
		List<DiscListAthleteMapper> athleteMappers = athleteQuery.getResultList();
		for (DiscListAthleteMapper dm : athleteMappers) {
			deleteDiscListMapper(dm);
		}

		queryString = "Select c from DISCTEAMMAP c where c.discList=?1";
		TypedQuery<DiscListTeamMapper> teamQuery = em().createQuery(queryString, DiscListTeamMapper.class);
		teamQuery.setParameter(1, disciplinList);
		List<DiscListTeamMapper> teamMappers = teamQuery.getResultList();
		for (DiscListTeamMapper dm : teamMappers) {
			deleteDiscListMapper(dm);
		}

		deleteDisciplinList(disciplinList);
	}

	/**
	 * Updates or creates a key/value pair attached to an object ID. Only a new entry goes through
	 * checkIfObjectSupportsUIInfo; changing an existing value skips that check.
	 */
	@Override
	public UiInfo setUiInfo(String key, String value, ID assocId) throws PersistenceException {
		checkTransaction(true);
		if (assocId == null)
			throw new PersistenceException(KnownExceptions.ID_NOT_FOUND);

		UiInfo uiInfo = getUiInfo(key, assocId);
		if (uiInfo == null) {
			checkIfObjectSupportsUIInfo(assocId);
			uiInfo = new UiInfo(key, value, assocId);
			em().persist(uiInfo);
		} else {
			uiInfo.setValue(value);
		}
		return uiInfo;
	}

	@SuppressWarnings("unchecked")
	private void checkIfObjectSupportsUIInfo(ID assocId) throws PersistenceException {
		String queryString = "Select COUNT(c.id) from UiInfo c where c.assotiatedId=?1";
		Query query;
		query = em().createQuery(queryString);
		// UiInfo rows store the ID value as given, whereas entity keys are compared with its
		// negation further down.
		query.setParameter(1, assocId.getId());
		Long count = (Long) query.getSingleResult();
		if (count > 0)
			return;

		Set<ManagedType<?>> managedTypes = em().getMetamodel().getManagedTypes();
		boolean found = false;
		table: for (ManagedType<?> mt : managedTypes) {
			// check if id field exists in clzz
			Class<?> javaType = mt.getJavaType();
			if (!IDObject.class.isAssignableFrom(javaType) || javaType.getAnnotation(NoAPJUiInfo.class) != null || Modifier.isAbstract(javaType.getModifiers()))
				continue;
			try {
				mt.getAttribute("id");
			} catch (IllegalArgumentException e) {
				continue table;
			}

			Entity entityAnnotation = javaType.getAnnotation(Entity.class);
			String tableName = entityAnnotation == null ? javaType.getSimpleName() : entityAnnotation.name();
			queryString = "Select COUNT(c.id) from " + tableName + " c where c.id=?1";
			query = em().createQuery(queryString);
			query.setParameter(1, (-assocId.getId()));
			count = (Long) query.getSingleResult();
			if (count > 0) {
				found = true;
				break table;
			}
		}
		if (!found)
			throw new PersistenceException(KnownExceptions.UI_INFO_NOT_SUPPORTED_P1, assocId.toString());
	}

	/**
	 * Returns every entry attached to the ID, matched on the ID value as stored in UiInfo.
	 */
	@Override
	public Collection<UiInfo> getUiInfos(ID assocId) throws PersistenceException {

		String queryString = "Select c from UiInfo c where c.assotiatedId=?1";

		TypedQuery<UiInfo> query = em().createQuery(queryString, UiInfo.class);

		query.setParameter(1, assocId.getId());
		List<UiInfo> resultList = query.getResultList();
		return resultList;
	}

	/**
	 * Returns the first entry for the key and ID, or null. setUiInfo keeps one entry per pair by
	 * updating instead of creating a second one.
	 */
	@Override
	public UiInfo getUiInfo(String key, ID assocId) throws PersistenceException {
		String queryString = "Select c from UiInfo c where c.assotiatedId=?1 AND c.key=?2";

		TypedQuery<UiInfo> query = em().createQuery(queryString, UiInfo.class);

		query.setParameter(1, assocId.getId());
		query.setParameter(2, key);
		List<UiInfo> resultList = query.getResultList();
		if (resultList.isEmpty())
			return null;
		else
			return resultList.get(0);
	}

	@Override
	public void removeUiInfo(String key, ID assocId) throws PersistenceException {
		checkTransaction(true);
		UiInfo uiInfo = getUiInfo(key, assocId);
		if (uiInfo != null)
			em().remove(uiInfo);
	}

	/**
	 * Stores the edge from an input to an aggregator as a mapper entity, using one table per input
	 * kind: aggregator-to-aggregator or discipline-to-aggregator. Other ResultProvider types throw
	 * UNKNOWN_RESULT_PROVIDER_P1. No duplicate check is made.
	 */
	@Override
	public void connectResultAggregator(ResultProvider input, ResultAggregator output) throws PersistenceException {
		if (input instanceof ResultAggregator) {
			ResAggInputMapperResAgg mapper = new ResAggInputMapperResAgg((ResultAggregator) input, output);
			em().persist(mapper);
		} else if (input instanceof Disciplin) {
			ResAggInputMapperDisc mapper = new ResAggInputMapperDisc((Disciplin) input, output);
			em().persist(mapper);
		} else {
			throw new PersistenceException(KnownExceptions.UNKNOWN_RESULT_PROVIDER_P1, input.getClass().getCanonicalName());
		}
	}

	/**
	 * Removes every mapper for the input/output pair, so duplicate edges disappear together.
	 */
	@Override
	public void disconnectResultAggregator(ResultProvider input, ResultAggregator output) throws PersistenceException {
		if (input instanceof ResultAggregator) {
			String queryString = "Select c from RESAGGRESAGG c where c.input=?1 AND c.output=?2";
			TypedQuery<ResAggInputMapperResAgg> query = em().createQuery(queryString, ResAggInputMapperResAgg.class);

			query.setParameter(1, (ResultAggregator) input);
			query.setParameter(2, output);
			List<ResAggInputMapperResAgg> resultList = query.getResultList();
			for (ResAggInputMapperResAgg dm : resultList) {
				em().remove(dm);
			}
		} else if (input instanceof Disciplin) {
			String queryString = "Select c from RESAGGDISC c where c.input=?1 AND c.output=?2";
			TypedQuery<ResAggInputMapperDisc> query = em().createQuery(queryString, ResAggInputMapperDisc.class);

			query.setParameter(1, (Disciplin) input);
			query.setParameter(2, output);
			List<ResAggInputMapperDisc> resultList = query.getResultList();
			for (ResAggInputMapperDisc dm : resultList) {
				em().remove(dm);
			}
		} else {
			throw new PersistenceException(KnownExceptions.UNKNOWN_RESULT_PROVIDER_P1, input.getClass().getCanonicalName());
		}
	}

	/**
	 * Lists the aggregators fed directly by the input. getConnectedResultAggregatorSet$ applies
	 * this recursively to collect the whole downstream chain.
	 */
	@Override
	public Set<ResultAggregator> getConnectedResAggOutputs(ResultProvider input) throws PersistenceException {
		Set<ResultAggregator> result = new HashSet<>();

		if (input instanceof ResultAggregator) {
			String queryString = "Select c from RESAGGRESAGG c where c.input=?1";
			TypedQuery<ResAggInputMapperResAgg> query = em().createQuery(queryString, ResAggInputMapperResAgg.class);

			query.setParameter(1, (ResultAggregator) input);
			List<ResAggInputMapperResAgg> resultList = query.getResultList();
			for (ResAggInputMapperResAgg dm : resultList) {
				result.add(dm.getResultAggregator());
			}
		} else if (input instanceof Disciplin) {
			String queryString = "Select c from RESAGGDISC c where c.input=?1";
			TypedQuery<ResAggInputMapperDisc> query = em().createQuery(queryString, ResAggInputMapperDisc.class);

			query.setParameter(1, (Disciplin) input);
			List<ResAggInputMapperDisc> resultList = query.getResultList();
			for (ResAggInputMapperDisc dm : resultList) {
				result.add(dm.getResultAggregator());
			}
		} else {
			throw new PersistenceException(KnownExceptions.UNKNOWN_RESULT_PROVIDER_P1, input.getClass().getCanonicalName());
		}
		return result;
	}

	@Override
	public Set<ResAggInputMapperDisc> getConnectedResAggInputMappersDisc(ResultAggregator output) throws PersistenceException {
		Set<ResAggInputMapperDisc> result = new HashSet<>();

		String queryString = "Select c from RESAGGDISC c where c.output=?1";
		TypedQuery<ResAggInputMapperDisc> query = em().createQuery(queryString, ResAggInputMapperDisc.class);

		query.setParameter(1, output);
		List<ResAggInputMapperDisc> resultList = query.getResultList();
		result.addAll(resultList);

		return result;
	}

	@Override
	public Set<ResAggInputMapperResAgg> getConnectedResAggInputMappersResAgg(ResultAggregator output) throws PersistenceException {
		Set<ResAggInputMapperResAgg> result = new HashSet<>();

		String queryString = "Select c from RESAGGRESAGG c where c.output=?1";
		TypedQuery<ResAggInputMapperResAgg> query = em().createQuery(queryString, ResAggInputMapperResAgg.class);

		query.setParameter(1, output);
		List<ResAggInputMapperResAgg> resultList = query.getResultList();
		result.addAll(resultList);
		return result;
	}

	/**
	 * Merges the output's discipline inputs and aggregator inputs into one set of providers.
	 */
	@Override
	public Set<ResultProvider> getConnectedResAggInputs(ResultAggregator output) throws PersistenceException {
		Set<ResultProvider> result = new HashSet<>();

		for (ResAggInputMapperDisc dm : getConnectedResAggInputMappersDisc(output)) {
			result.add(dm.getDisciplin());
		}
		for (ResAggInputMapperResAgg rm : getConnectedResAggInputMappersResAgg(output)) {
			result.add(rm.getInputResultAggregator());
		}

		return result;
	}

	/**
	 * A null value deletes the parameter at this index if one exists. A non-null value updates the
	 * existing parameter or creates a new one.
	 */
	@Override
	public void setResAggParam(ResultAggregator resultAggregator, int index, String value) throws PersistenceException, ApjRuntimeException {
		ResAggParameter resAggParam = getResAggParam(resultAggregator, index);
		if (value == null) {
			if (resAggParam != null)
				em().remove(resAggParam);
		} else if (resAggParam == null) {
			resAggParam = new ResAggParameter(index, value, resultAggregator);
			em().persist(resAggParam);
		} else
			resAggParam.setValue(value);
	}

	@Override
	public Collection<ResAggParameter> getResAggParams(ResultAggregator resAgg) throws PersistenceException {
		String queryString = "Select c from RESAGGPARAMETER c where c.resAgg=?1";
		TypedQuery<ResAggParameter> query = em().createQuery(queryString, ResAggParameter.class);
		query.setParameter(1, resAgg);
		List<ResAggParameter> resultList = query.getResultList();
		return resultList;
	}

	/**
	 * Returns the first parameter at the index, or null.
	 */
	@Override
	public ResAggParameter getResAggParam(ResultAggregator resultAggregator, Integer index) throws PersistenceException {
		String queryString = "Select c from RESAGGPARAMETER c where c.resAgg=?1 AND c.index=?2";
		TypedQuery<ResAggParameter> query = em().createQuery(queryString, ResAggParameter.class);
		query.setParameter(1, resultAggregator);
		query.setParameter(2, index);

		List<ResAggParameter> resultList = query.getResultList();
		for (ResAggParameter dm : resultList) {
			return dm;
		}
		return null;
	}

	/**
	 * Creates an aggregator from a template, parameters and inputs. Empty inputs throw
	 * NO_RESULT_PROVIDER_SPECIFIED_P1 naming the template, or "=unbekannt=" if the template is
	 * unknown. The competition comes from the first input the set yields. Parameters must match
	 * the template's count: a template with two parameter names needs a two-element list, and null
	 * is allowed only for a template with none. Parameters are stored by list position, then each
	 * input is connected and checked for a consistent competition or cup.
	 */
	@Override
	public ResultAggregator createResultAggregator(ID templateClassId, Set<ResultProvider> inputs, List<String> params) throws PersistenceException, ApjRuntimeException {
		checkTransaction(true);

		if (inputs.isEmpty()) {

			AbstractResultAggregator templateAggregator = TemplateAggregatorStore.getTemplateAggregator(templateClassId);
			throw new PersistenceException(KnownExceptions.NO_RESULT_PROVIDER_SPECIFIED_P1, templateAggregator == null ? "=unbekannt=" : templateAggregator.getIdentifier());

		}

		ResultAggregator result = new ResultAggregator(templateClassId, inputs.iterator().next().getCompetition());
		em().persist(result);

		int noOfParams;
		// An unknown template is printed and becomes AGG_TEMPLATE_NOT_FOUND. The aggregator is
		// already persisted at that point, so only rolling back the transaction removes it.
		try {
			noOfParams = result.getTemplateAggregator().getParameterNames().size();
		} catch (AggregatorTemplateNotFoundException e) {
			e.printStackTrace();
			throw new PersistenceException(KnownExceptions.AGG_TEMPLATE_NOT_FOUND);
		}

		if (params != null) {

			if (noOfParams != params.size())
				throw new PersistenceException(KnownExceptions.INVALID_PARAMS_P3, result.getName(),
						String.valueOf(noOfParams), String.valueOf(params.size()));

			for (int i = 0; i < params.size(); i++) {
				setResAggParam(result, i, params.get(i));
			}
		} else {
			if (noOfParams != 0)
				throw new PersistenceException(KnownExceptions.INVALID_PARAMS_P3, result.getName(),
						String.valueOf(noOfParams), "-");
		}

		// Collects the competitions the inputs may belong to, checking inputs in the set's
		// iteration order. The first plain input fixes one competition, and a later cup input must
		// cover it; after a cup input, any competition of that cup is accepted. Example: a cup
		// over A and B, followed by disciplines of A and B, passes, while disciplines of A and
		// then B ahead of the cup input fail at B.
		Set<Competition> assignedCompetitions = new HashSet<Competition>();
		for (ResultProvider resProv : inputs) {
			connectResultAggregator(resProv, result);
			if (resProv instanceof ResultAggregator && ((ResultAggregator) resProv).isCupAggregator()) {
				Cup parentCup = ((ResultAggregator) resProv).getCup();
				// Here we detected a cup result input.
				// To check consistency we must check the type of the inputs
				if (result.isCupAggregator()) {
					// every item must have the same cup
					if (!result.getCup().equals(parentCup)) {
						throw new PersistenceException(KnownExceptions.INVALID_COMP_FOR_CUP_AGG_INPUT);
					}
				} else {
					// so set result.cup and set result.isCupAggregator(true)
					Set<Competition> newCupCompetitions = ((ResultAggregator) resProv).getCup().getAssignedCompetitions();
					if (!newCupCompetitions.containsAll(assignedCompetitions)) {
						// another competition was already assigned -> exception
						throw new PersistenceException(KnownExceptions.INVALID_COMP_FOR_CUP_AGG_INPUT);
					}
					// From here on result.isCupAggregator() is true, so later cup inputs take the
					// same-cup branch above.
					result.setCupAggregator(parentCup, false);
					assignedCompetitions.addAll(newCupCompetitions);
				}
			} else {
				if (assignedCompetitions.isEmpty())
					assignedCompetitions.add(resProv.getCompetition());
				else {
					if (!assignedCompetitions.contains(resProv.getCompetition())) {
						throw new PersistenceException(KnownExceptions.INVALID_COMP_FOR_CUP_AGG_INPUT);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Deletes the aggregator's incoming edges, its outgoing edges to other aggregators and its
	 * parameters, then removes the aggregator with its UI infos, so no mapper is left pointing at
	 * it.
	 */
	@Override
	public void removeResultAggregator(ResultAggregator resultAggregator) throws PersistenceException {
		checkTransaction(true);
		deleteInputs(resultAggregator);
		deleteOutputs(resultAggregator);
		deleteParams(resultAggregator);

		removeObject(resultAggregator);
	}

	/**
	 * Removes the object's UiInfo entries before the object itself. Each removeUiInfo call
	 * requires a write transaction.
	 */
	@Override
	public void removeObject(ApjDataBaseObject obj) throws PersistenceException {
		List<UiInfo> resultList = getUiInfos(obj);
		for (UiInfo uiInfo : resultList) {
			removeUiInfo(uiInfo.getKey(), uiInfo.getAssotiatedId());
		}

		em().remove(obj);
	}

	/**
	 * An ID value of 0 returns an empty list without running a query.
	 */
	@Override
	public List<UiInfo> getUiInfos(IDObject obj) throws PersistenceException {
		Long id = obj.getId().getId();
		if (id == 0)
			return new ArrayList<>();

		String queryString = "Select c from UiInfo c where c.assotiatedId=?1";

		TypedQuery<UiInfo> query = em().createQuery(queryString, UiInfo.class);

		query.setParameter(1, id);
		List<UiInfo> resultList = query.getResultList();
		return resultList;
	}

	/**
	 * Removes edges where this aggregator feeds another aggregator. Disciplines only ever appear
	 * as inputs, so only the aggregator-to-aggregator table is searched.
	 */
	private void deleteOutputs(ResultAggregator resultAggregator) throws PersistenceException {
		String queryString = "Select c from RESAGGRESAGG c where c.input=?1";
		TypedQuery<ResAggInputMapperResAgg> query = em().createQuery(queryString, ResAggInputMapperResAgg.class);

		query.setParameter(1, resultAggregator);
		List<ResAggInputMapperResAgg> resultList = query.getResultList();
		for (ResAggInputMapperResAgg dm : resultList) {
			em().remove(dm);
		}
	}

	/**
	 * Removes every incoming edge, whether it comes from an aggregator or from a discipline.
	 */
	private void deleteInputs(ResultAggregator resultAggregator) throws PersistenceException {
		String queryString = "Select c from RESAGGRESAGG c where c.output=?1";
		TypedQuery<ResAggInputMapperResAgg> query = em().createQuery(queryString, ResAggInputMapperResAgg.class);

		query.setParameter(1, resultAggregator);
		List<ResAggInputMapperResAgg> resultList = query.getResultList();
		for (ResAggInputMapperResAgg dm : resultList) {
			em().remove(dm);
		}

		queryString = "Select c from RESAGGDISC c where c.output=?1";
		TypedQuery<ResAggInputMapperDisc> discQuery = em().createQuery(queryString, ResAggInputMapperDisc.class);

		discQuery.setParameter(1, resultAggregator);
		List<ResAggInputMapperDisc> discList = discQuery.getResultList();
		for (ResAggInputMapperDisc dm : discList) {
			em().remove(dm);
		}
	}

	private void deleteParams(ResultAggregator resultAggregator) throws PersistenceException {
		String queryString = "Select c from RESAGGPARAMETER c where c.resAgg=?1";
		TypedQuery<ResAggParameter> query = em().createQuery(queryString, ResAggParameter.class);
		query.setParameter(1, resultAggregator);
		List<ResAggParameter> resultList = query.getResultList();
		for (ResAggParameter dm : resultList) {
			em().remove(dm);
		}
	}

	/**
	 * Tries the ID as an aggregator first and then as a discipline, relying on
	 * getDataBaseObjectById to return null when nothing is found. The result is null if neither
	 * matches.
	 */
	@Override
	public ResultProvider getResultProvider(ID resultProviderID) throws PersistenceException {

		ResultProvider result = PersistenceProviderImpl.getInstance().getDataBaseObjectById(resultProviderID, ResultAggregator.class);
		if (result == null) {
			result = PersistenceProviderImpl.getInstance().getDataBaseObjectById(resultProviderID, Disciplin.class);
		}
		return result;
	}

	@Override
	public Set<Athlete> getAthletesOfTeam(Team team) throws PersistenceException {
		String queryString = "Select c from Athlete c where c.team=?1";

		TypedQuery<Athlete> query = em().createQuery(queryString, Athlete.class);
		query.setParameter(1, team);
		Set<Athlete> result = new HashSet<>();
		result.addAll(query.getResultList());

		return result;
	}

	@Override
	public Set<Bib> getBibsOfTeam(Team team) throws PersistenceException {
		String queryString = "Select c from Bib c JOIN FETCH c.athlete where c.athlete.team=?1";

		TypedQuery<Bib> query = em().createQuery(queryString, Bib.class);
		query.setParameter(1, team);
		Set<Bib> result = new HashSet<>();
		result.addAll(query.getResultList());

		return result;
	}

	/**
	 * Counts in the database instead of loading the athletes. getAthleteCountOfTeam returns the
	 * same count.
	 */
	@Override
	public int getNoOfAthletesOfTeam(Team team) throws PersistenceException {
		String queryString = "Select count(c.id) from Athlete c where c.team=?1";

		TypedQuery<Long> query = em().createQuery(queryString, Long.class);
		query.setParameter(1, team);
		return query.getSingleResult().intValue();
	}

	@Override
	public Set<Team> getTeamsForClub(Club club) throws PersistenceException {
		String queryString = "Select c from Team c where c.billingClub=?1";

		TypedQuery<Team> query = em().createQuery(queryString, Team.class);
		query.setParameter(1, club);
		Set<Team> result = new HashSet<>();
		result.addAll(query.getResultList());

		return result;
	}

	@Override
	public Set<Athlete> getAthletesForClub(Club club) throws PersistenceException {
		String queryString = "Select c from Athlete c where c.club=?1";

		TypedQuery<Athlete> query = em().createQuery(queryString, Athlete.class);
		query.setParameter(1, club);
		Set<Athlete> result = new HashSet<>();
		result.addAll(query.getResultList());

		return result;
	}

	/**
	 * Rejects a licence equal to a stored one, as decided by ApjPersistentLicence's equals, with
	 * LICENCE_ALREADY_EXISTS. It makes no transaction check of its own.
	 */
	@Override
	public void storeLicence(SignedLicence licence) throws PersistenceException {
		ApjPersistentLicence lic = new ApjPersistentLicence(licence.getSignature(), licence.getData().getItems());
		if (getLicenses().contains(lic))
			throw new PersistenceException(KnownExceptions.LICENCE_ALREADY_EXISTS);
		em().persist(lic);
	}

	/**
	 * Looks the licence up by the negated ID value. A missing licence throws LICENCE_NOT_FOUND.
	 */
	@Override
	public void deleteLicence(ID licenceId) throws PersistenceException {
		ApjPersistentLicence lic = em().find(ApjPersistentLicence.class, -licenceId.getId());
		if (lic == null)
			throw new PersistenceException(KnownExceptions.LICENCE_NOT_FOUND);
		else
			em().remove(lic);
	}

	@Override
	public Set<ApjPersistentLicence> getLicenses() throws PersistenceException {
		TypedQuery<ApjPersistentLicence> query = em().createQuery("SELECT c FROM Licences c", ApjPersistentLicence.class);
		Set<ApjPersistentLicence> result = new HashSet<>();
		result.addAll(query.getResultList());
		return result;
	}

	/**
	 * Removes this mapper and then the result with its UI infos. Other mappers of the same result
	 * stay, unlike with removeResult(res, true).
	 */
	@Override
	public void removeResult(ResultMapper resMap) throws PersistenceException {
		checkTransaction(true);
		Result result = resMap.getResult();
		deleteResultMapper(resMap);
		deleteResult(result);
	}

	private void deleteResult(Result result) throws PersistenceException {
		removeObject(result);
	}

	/**
	 * With removeMappings set to true, mappers of all four kinds that point at the result are
	 * deleted first. With false, only the result and its UI infos are removed.
	 */
	@Override
	public void removeResult(Result res, boolean removeMappings) throws PersistenceException {
		checkTransaction(true);
		if (removeMappings) {
			deleteResultMappings(res, ResultAthleteMapper.class);
			deleteResultMappings(res, ResultTeamMapper.class);
			deleteResultMappings(res, ResultBibMapper.class);
			deleteResultMappings(res, ResultLaneMapper.class);
		}
		deleteResult(res);
	}

	private <T extends ResultMapper> void deleteResultMappings(Result res, Class<T> clazz) throws PersistenceException {
		String tableName = getEntityName(clazz);

		TypedQuery<T> query = em().createQuery("SELECT c FROM " + tableName + " c WHERE c.result=?1", clazz);
		query.setParameter(1, res);
		List<T> resultList = query.getResultList();

		for (T mapper: resultList) {
			deleteResultMapper(mapper);
		}
	}

	private <T extends ResultMapper> void deleteResultMapper(T mapper) throws PersistenceException {
		em().remove(mapper);
	}

	/**
	 * Queries every object with that custom ID across all competitions and returns the first one
	 * belonging to comp, or null.
	 */
	@Override
	public <T extends ApjDataBaseObjectWithCustomId> T getCustomIDObject(Competition comp, int athleteBarcodeId, Class<T> objClass) throws PersistenceException {
		checkTransaction(false);
		String tableName = getEntityName(objClass);

		TypedQuery<T> query = em().createQuery("SELECT c FROM " + tableName + " c WHERE c.customId=?1", objClass);
		query.setParameter(1, athleteBarcodeId);
		List<T> resultList = query.getResultList();
		for (T obj: resultList) {
			if (comp.equals(obj.getCompetition()))
				return obj;
		}
		return null;
	}

	private <T> String getEntityName(Class<T> clazz) {
		Entity entityAnnotation = clazz.getAnnotation(Entity.class);
		String tableName = entityAnnotation.name();
		return tableName;
	}

	@Override
	public CompetitionIdCollection createIdCollection(Competition competition, String name, List<ID> ids) throws PersistenceException {
		CompetitionIdCollection result = new CompetitionIdCollection(competition, name, ids);
		em().persist(result);
		return result;
	}

	@Override
	public CupIdCollection createIdCollection(Cup cup, String name, List<ID> ids) throws PersistenceException {
		CupIdCollection result = new CupIdCollection(cup, name, ids);
		em().persist(result);
		return result;
	}

	/**
	 * Changes the collection in place without persisting anything. The change reaches the database
	 * only if the collection is managed by the current transaction when it is flushed or
	 * committed.
	 */
	@Override
	public void modifyIdCollection(AbstractIdCollection idCollection, String name, List<ID> ids) throws PersistenceException {
		idCollection.setName(name);
		idCollection.setIds(ids);
	}

	@Override
	public Set<Team> getTeamsOfAgeClass(AgeClass ageClass) throws PersistenceException {
		Set<Team> result = new HashSet<>();
		String queryString = "Select c from Team c where c.ageClass=?1";

		TypedQuery<Team> query = em().createQuery(queryString, Team.class);
		query.setParameter(1, ageClass);
		result.addAll(query.getResultList());
		return result;
	}

	/**
	 * Returns the stored value for the competition and key, or null when there is none.
	 */
	@Override
	public Double getGlobalParam(Competition competition, String key) throws PersistenceException {
		checkTransaction(false);
		GlobalParameter globalParam = getGlobalParam$(competition, key);
		if (globalParam == null)
			return null;
		return globalParam.getValue();
	}

	/**
	 * Cup counterpart of getGlobalParam; returns null when the key is not set.
	 */
	@Override
	public Double getCupParam(Cup competition, String key) throws PersistenceException {
		checkTransaction(false);
		CupParameter globalParam = getCupParam$(competition, key);
		if (globalParam == null)
			return null;
		return globalParam.getValue();
	}
	
	private GlobalParameter getGlobalParam$(Competition competition, String key) throws PersistenceException {
		String queryString = "Select c from GLOBALPARAM c WHERE c.competition=?1 AND c.name=?2";
		TypedQuery<GlobalParameter> query = em().createQuery(queryString, GlobalParameter.class);
		query.setParameter(1, competition);
		query.setParameter(2, key);
		List<GlobalParameter> resultList = query.getResultList();
		if (resultList.isEmpty()) {
			return null;
		}
		return resultList.get(0);
	}

	private CupParameter getCupParam$(Cup cup, String key) throws PersistenceException {
		String queryString = "Select c from CUPPARAM c WHERE c.cup=?1 AND c.name=?2";
		TypedQuery<CupParameter> query = em().createQuery(queryString, CupParameter.class);
		query.setParameter(1, cup);
		query.setParameter(2, key);
		List<CupParameter> resultList = query.getResultList();
		if (resultList.isEmpty()) {
			return null;
		}
		return resultList.get(0);
	}
	

	/**
	 * Teams are ordered by squadOrderIndex, which gives their order within the squad.
	 */
	@Override
	public List<Team> getAssignedTeamsForSquad(Squad squad) throws PersistenceException {
		List<Team> result = new ArrayList<>();
		String queryString = "Select c from Team c where c.squad=?1 ORDER BY c.squadOrderIndex ASC";

		TypedQuery<Team> query = em().createQuery(queryString, Team.class);
		query.setParameter(1, squad);
		result.addAll(query.getResultList());
		return result;
	}

	/**
	 * Sets, creates or deletes a competition parameter. A missing key with a value is created, an
	 * existing key with a value is updated, and an existing key with null is removed. A missing
	 * key with null throws PARAMETER_NOT_FOUND_P1.
	 */
	@Override
	public void setGlobalParam(Competition competition, String key, Double value) throws PersistenceException {

		checkTransaction(true);
		GlobalParameter globalParam = getGlobalParam$(competition, key);
		if (globalParam == null) {
			if (value == null)
				throw new PersistenceException(KnownExceptions.PARAMETER_NOT_FOUND_P1, key);

			globalParam = new GlobalParameter(competition, key, value);
			em().persist(globalParam);
		}

		// A parameter created just above also passes through here and simply has its value set
		// again.
		if (value == null) {
			em().remove(globalParam);
		} else {
			globalParam.setValue(value);
		}
	}

	/**
	 * Cup counterpart of setGlobalParam, with the same four cases.
	 */
	@Override
	public void setCupParam(Cup cup, String key, Double value) throws PersistenceException {

		checkTransaction(true);
		CupParameter globalParam = getCupParam$(cup, key);
		if (globalParam == null) {
			if (value == null)
				throw new PersistenceException(KnownExceptions.PARAMETER_NOT_FOUND_P1, key);

			globalParam = new CupParameter(cup, key, value);
			em().persist(globalParam);
		}

		if (value == null) {
			em().remove(globalParam);
		} else {
			globalParam.setValue(value);
		}
	}
	
	/**
	 * Overwrites the object's state with the database contents, discarding unflushed changes to
	 * it.
	 */
	@Override
	public void refreshDBItem(ApjDataBaseObject obj) throws PersistenceException {
		checkTransaction(false);
		em().refresh(obj);
	}

	/**
	 * Flushes every pending change of the transaction, not only this object, so constraint errors
	 * surface now rather than at commit.
	 */
	@Override
	public void updateDBItem(ApjDataBaseObject obj) throws PersistenceException {
		checkTransaction(true);
		em().flush();
	}

	/**
	 * Copies the state of the given competition into a managed instance. It makes no transaction
	 * check.
	 */
	@Override
	public void mergeImportCompetition(Competition newCompetition) throws PersistenceException {
		em().merge(newCompetition);
	}

	/**
	 * Clears the nearest declared id field before persisting, so the imported object is persisted
	 * with no id of its own. A class with no id field anywhere in its hierarchy is persisted
	 * unchanged. Any failure, including a rejected persist, is wrapped in ApjRuntimeException.
	 */
	@Override
	public void persistImportDBObject(ApjDataBaseObject dbObject) throws ApjRuntimeException {
		try {
			try {
				// look for an id field inside the hierarchy. There might be
				// multiple
				Field idField = getIDField(dbObject.getClass());
				idField.setAccessible(true);
				idField.set(dbObject, null);
				idField.setAccessible(false);

			} catch (NoSuchFieldException e) {
				// it seems, there is no id field.
			}

			em().persist(dbObject);
		} catch (Exception e) {
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Walks from the class up through its superclasses and returns the first field named id. Once
	 * past Object it rethrows the last NoSuchFieldException.
	 */
	private Field getIDField(Class<? extends Object> clazz) throws NoSuchFieldException {
		try {
			return clazz.getDeclaredField("id");
		} catch (NoSuchFieldException e) {
			Class<? extends Object> superClazz = clazz.getSuperclass();
			if (superClazz != null)
				return getIDField(superClazz);
			throw e;
		}
	}

	/**
	 * A maximum over no rows is null, which is reported as 0 for a competition without squads.
	 */
	@Override
	public Integer getHighestOrderIndexForSquad(Competition competition) throws PersistenceException {
		checkTransaction(false);
		TypedQuery<Integer> query = em().createQuery("select max(sq.orderIndex) from Squad sq where sq.competition=?1", Integer.class);
		query.setParameter(1, competition);
		Integer highestIndex = query.getSingleResult();
		if (highestIndex == null)
			return 0;
		return highestIndex;
	}

	/**
	 * Makes room at startOrderIndex by moving up only the run of consecutive squads that would
	 * collide. Example: indices 3, 4 and 6 with start 3 become 4, 5 and 6. The loop stops at 6
	 * because 6 exceeds the last index used, 5. Squads beyond a gap keep their place.
	 */
	@Override
	public void shiftOrderIndexForSquad(Integer startOrderIndex, Competition competition) throws PersistenceException {
		checkTransaction(true);
		String queryString = "Select c from Squad c where c.orderIndex>=?1 and c.competition=?2 ORDER BY c.orderIndex ASC";

		TypedQuery<Squad> query = em().createQuery(queryString, Squad.class);
		query.setParameter(1, startOrderIndex);
		query.setParameter(2, competition);
		Integer lastOrderIndex = startOrderIndex;

		List<Squad> resultList = query.getResultList();
		for (Squad sq: resultList) {
			if (sq.getOrderIndex() > lastOrderIndex)
				break;
			sq.setOrderIndex(lastOrderIndex + 1, false);
			lastOrderIndex++;
		}
	}

	/**
	 * An existing link throws SQUAD_ALREADY_ASSIGNED_DISC_P2. persistObject then repeats a
	 * table-wide equals check.
	 */
	@Override
	public void assignSquadToDisc(Squad squad, Disciplin disciplin) throws PersistenceException {
		checkTransaction(true);
		List<Squad> squads = getSquadsForDisciplin(disciplin);
		if (squads.contains(squad))
			throw new PersistenceException(KnownExceptions.SQUAD_ALREADY_ASSIGNED_DISC_P2, squad.getName(), disciplin.getName());
		SquadDiscMapper sdm = new SquadDiscMapper(squad, disciplin);
		persistObject(sdm);
	}

	/**
	 * Throws SQUAD_NOT_ASSIGNED_DISC_P2 when no link exists; otherwise it removes every matching
	 * link.
	 */
	@Override
	public void removeSquadFromDisc(Squad squad, Disciplin disciplin) throws PersistenceException {
		checkTransaction(true);
		String queryString = "Select c from SquadDiscMapper c where c.disciplin=?1 AND c.squad=?2";
		TypedQuery<SquadDiscMapper> query = em().createQuery(queryString, SquadDiscMapper.class);
		query.setParameter(1, disciplin);
		query.setParameter(2, squad);
		List<SquadDiscMapper> resultList = query.getResultList();
		if (resultList.isEmpty())
			throw new PersistenceException(KnownExceptions.SQUAD_NOT_ASSIGNED_DISC_P2, squad.getName(),
					disciplin.getName());
		for (SquadDiscMapper dm : resultList) {
			em().remove(dm);
		}
	}

	/**
	 * Sorts the squads by their natural ordering, not by query order.
	 */
	@Override
	public List<Squad> getSquadsForDisciplin(Disciplin disciplin) throws PersistenceException {
		Collection<SquadDiscMapper> resultList = getSquadList(disciplin);
		List<Squad> result = new ArrayList<>();
		for (SquadDiscMapper sdm: resultList) {
			result.add(sdm.getSquad());
		}
		Collections.sort(result);
		return result;
	}

	@Override
	public Collection<SquadDiscMapper> getSquadList(Disciplin disciplin) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from SquadDiscMapper c where c.disciplin=?1";
		TypedQuery<SquadDiscMapper> query = em().createQuery(queryString, SquadDiscMapper.class);
		query.setParameter(1, disciplin);
		return query.getResultList();
	}

	@Override
	public Set<Disciplin> getDisciplinsForSquad(Squad squad) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from SquadDiscMapper c where c.squad=?1";
		TypedQuery<SquadDiscMapper> query = em().createQuery(queryString, SquadDiscMapper.class);
		query.setParameter(1, squad);
		List<SquadDiscMapper> resultList = query.getResultList();
		Set<Disciplin> result = new HashSet<>();
		for (SquadDiscMapper sdm: resultList) {
			result.add(sdm.getDisciplin());
		}
		return result;
	}

	@Override
	public Set<Disciplin> getDisciplinsForAgeClass(AgeClass ageClass) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from Disciplin c where c.ageClass=?1";
		TypedQuery<Disciplin> query = em().createQuery(queryString, Disciplin.class);
		query.setParameter(1, ageClass);
		List<Disciplin> resultList = query.getResultList();
		Set<Disciplin> result = new HashSet<>();
		result.addAll(resultList);
		return result;
	}

	@Override
	public Set<Squad> getSquadsForAgeClass(AgeClass ageClass) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from Squad c where c.ageClass=?1";
		TypedQuery<Squad> query = em().createQuery(queryString, Squad.class);
		query.setParameter(1, ageClass);
		List<Squad> resultList = query.getResultList();
		Set<Squad> result = new HashSet<>();
		result.addAll(resultList);
		return result;
	}

	@Override
	public int getAthleteCountOfTeam(Team team) throws PersistenceException {
		String queryString = "Select count(1) from Athlete c where c.team=?1";
		TypedQuery<Long> query = em().createQuery(queryString, Long.class);
		query.setParameter(1, team);
		Long result = query.getSingleResult();
		return result.intValue();
	}

	/**
	 * Cup names go through persistObject's equals-based duplicate check like the other simple
	 * create methods.
	 */
	@Override
	public Cup createCup(String name, int minTeamParticipations, int minAthleteParticipations) throws PersistenceException {
		checkTransaction(true);
		Cup cup = new Cup(name, minTeamParticipations, minAthleteParticipations);
		persistObject(cup);
		return cup;
	}

	/**
	 * A competition already linked to the cup throws COMP_ALREADY_ASSIGNED_CUP_P2 before the new
	 * link is persisted.
	 */
	@Override
	public void assignCompetitionToCup(Cup cup, Competition competition) throws PersistenceException {
		Set<Competition> comps = getAssignedCompetitionsForCup(cup);
		if (comps.contains(competition))
			throw new PersistenceException(KnownExceptions.COMP_ALREADY_ASSIGNED_CUP_P2, competition.getName(), cup.getName());
		CupCompetitionMapper ccm = new CupCompetitionMapper(cup, competition);
		persistObject(ccm);
	}

	/**
	 * Throws COMP_NOT_ASSIGNED_CUP_P2 when no link exists; otherwise it removes every matching
	 * link.
	 */
	@Override
	public void removeCompetitionFromCup(Cup cup, Competition competition) throws PersistenceException {
		checkTransaction(true);
		String queryString = "Select c from CUPCOMPMAP c where c.cup=?1 AND c.competition=?2";
		TypedQuery<CupCompetitionMapper> query = em().createQuery(queryString, CupCompetitionMapper.class);
		query.setParameter(1, cup);
		query.setParameter(2, competition);
		List<CupCompetitionMapper> resultList = query.getResultList();
		if (resultList.isEmpty())
			throw new PersistenceException(KnownExceptions.COMP_NOT_ASSIGNED_CUP_P2, competition.getName(),
					cup.getName());
		for (CupCompetitionMapper cm : resultList) {
			em().remove(cm);
		}
	}

	@Override
	public Set<Competition> getAssignedCompetitionsForCup(Cup cup) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from CUPCOMPMAP c where c.cup=?1";
		TypedQuery<CupCompetitionMapper> query = em().createQuery(queryString, CupCompetitionMapper.class);
		query.setParameter(1, cup);
		List<CupCompetitionMapper> resultList = query.getResultList();
		Set<Competition> result = new HashSet<>();
		for (CupCompetitionMapper cm: resultList) {
			result.add(cm.getCompetition());
		}
		return result;
	}

	/**
	 * Instantiates the item class through its no-argument constructor, fills it from the cup and
	 * the given object, and persists it with the duplicate check. Every exception, including a
	 * duplicate PersistenceException, is wrapped in ApjRuntimeException.
	 */
	@Override
	public <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> C createCupItem(Cup cup, Class<C> cupItemClass, T itemToGetData)
			throws PersistenceException, ApjRuntimeException {
		
		checkTransaction(true);
		try {
			C newItem = cupItemClass.getDeclaredConstructor().newInstance();
			newItem.initFromBaseObject(cup, itemToGetData);
			persistObject(newItem);
			return newItem;
		} catch (Exception e) {
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Deletes the athlete's custom column values first, then the athlete, each together with its
	 * UI infos.
	 */
	@Override
	public void removeCupAthlete(CupAthlete cupAthlete) throws PersistenceException {
		checkTransaction(true);
		ArrayList<CupAthlete> cupAthletes = new ArrayList<>();
		cupAthletes.add(cupAthlete);
		Collection<CustomCupAthColumnValue> customCupAthColValues = getCustomCupAthColValues(cupAthletes);
		for (CustomCupAthColumnValue val: customCupAthColValues) {
			removeObject(val);
		}
		removeObject(cupAthlete);
	}

	/**
	 * Expects at most one value per athlete and column. None gives null, and more than one is
	 * reported as inconsistent data.
	 */
	@Override
	public CustomCupAthColumnValue getCustomCupAthColValue(CupAthlete cupAthlete, CustomCupColumn col) throws PersistenceException, ApjRuntimeException {
		checkTransaction(false);
		String queryString = "Select c from AthCupColVal c where c.cupColumn=?1 and c.cupAthlete=?2";
		TypedQuery<CustomCupAthColumnValue> query = em().createQuery(queryString, CustomCupAthColumnValue.class);
		query.setParameter(1, col);
		query.setParameter(2, cupAthlete);
		List<CustomCupAthColumnValue> resultList = query.getResultList();
		if (resultList.size() == 1) {
			return resultList.get(0);
		} else if (resultList.isEmpty()) {
			return null;
		} else {
			throw new ApjRuntimeException(new RuntimeException("Inconsistent data: cup athlete and custom col tuple must be unique"));
		}
	}

	@Override
	public Collection<CustomCupAthColumnValue> getCustomCupAthColValues(CustomCupColumn col) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from AthCupColVal c where c.cupColumn=?1" ;
		TypedQuery<CustomCupAthColumnValue> query = em().createQuery(queryString, CustomCupAthColumnValue.class);
		query.setParameter(1, col);
		return query.getResultList();
	}

	/**
	 * An empty collection returns an empty list without running the IN query.
	 */
	@Override
	public Collection<CustomCupAthColumnValue> getCustomCupAthColValues(Collection<CupAthlete> cupAthlete) throws PersistenceException {
		checkTransaction(false);
		if (cupAthlete.isEmpty()) {
			return new ArrayList<CustomCupAthColumnValue>();
		}
		String queryString = "Select c from AthCupColVal c where c.cupAthlete in :inclList" ;
		TypedQuery<CustomCupAthColumnValue> query = em().createQuery(queryString, CustomCupAthColumnValue.class);
		query.setParameter("inclList", cupAthlete);
		return query.getResultList();
	}

	/**
	 * Treats null and the empty string alike as "no value". With no stored value nothing happens,
	 * and a stored value is deleted. A non-empty value is created or updated.
	 */
	@Override
	public void setCustomCupAthColValue(CupAthlete cupAthlete, CustomCupAthColumn col, String value) throws PersistenceException, ApjRuntimeException {
		checkTransaction(true);
		CustomCupAthColumnValue customCupAthColValue = getCustomCupAthColValue(cupAthlete, col);
		if (customCupAthColValue == null) {
			if (value == null || "".equals(value))
				return;
			customCupAthColValue = new CustomCupAthColumnValue(cupAthlete, col, value);
			persistObject(customCupAthColValue);
		} else {
			if (value == null || "".equals(value))
				removeObject(customCupAthColValue);
			else
				customCupAthColValue.setValue(value);
		}
	}

	@Override
	public CustomCupAthColumn createCustomCupAthColumn(Cup cup, String name, Integer orderIndex) throws PersistenceException {
		checkTransaction(true);
		CustomCupAthColumn col = new CustomCupAthColumn(cup, name, orderIndex);
		persistObject(col);
		return col;
	}

	/**
	 * Deletes the column's values and then the column, then closes the gap it leaves. The index
	 * and cup are read before removal. Example: removing column 2 of columns 1, 2 and 3 moves the
	 * former column 3 to index 2.
	 */
	@Override
	public void removeCustomCupAthColumn(CustomCupColumn col) throws PersistenceException, ApjRuntimeException {
		checkTransaction(true);
		Collection<CustomCupAthColumnValue> customCupAthColValues = getCustomCupAthColValues(col);
		for (CustomCupAthColumnValue val: customCupAthColValues) {
			removeObject(val);
		}
		Integer orderIndex = col.getOrderIndex();
		Cup cup = col.getCup();
		removeObject(col);
		shiftOrderIndexForCupAthCol(orderIndex, cup, -1);
	}

	/**
	 * A maximum over no rows is null, which is reported as 0 for a cup without custom columns.
	 */
	@Override
	public int getHighestOrderIndexForCupAthCol(Cup cup) throws PersistenceException {
		checkTransaction(false);
		TypedQuery<Integer> query = em().createQuery("select max(c.orderIndex) from AthCupCol c where c.cup=?1", Integer.class);
		query.setParameter(1, cup);
		Integer highestIndex = query.getSingleResult();
		if (highestIndex == null)
			return 0;
		return highestIndex;
	}

	/**
	 * Adds offset to every column of the cup at or after startOrderIndex, past any gaps, unlike
	 * the squad shift, which stops at the first gap. An offset of -1 closes a gap and +1 opens
	 * one.
	 */
	@Override
	public void shiftOrderIndexForCupAthCol(Integer startOrderIndex, Cup cup, Integer offset) throws PersistenceException {
		checkTransaction(true);
		String queryString = "Select c from AthCupCol c where c.orderIndex>=?1 and c.cup=?2 ORDER BY c.orderIndex ASC";

		TypedQuery<CustomCupColumn> query = em().createQuery(queryString, CustomCupColumn.class);
		query.setParameter(1, startOrderIndex);
		query.setParameter(2, cup);

		List<CustomCupColumn> resultList = query.getResultList();
		for (CustomCupColumn c: resultList) {
			c.setOrderIndex(c.getOrderIndex() + offset, false);
		}
	}

	/**
	 * Finds the cup item whose compItems collection contains the given object. None gives null;
	 * more than one is reported as inconsistent, because an object may belong to only one such
	 * item per cup.
	 */
	@Override
	public <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> C getCupItem(Cup cup, Class<C> cupItemClass, T item)
			throws PersistenceException, ApjRuntimeException {
		checkTransaction(false);
		String queryString = "Select c from "+ getEntityName(cupItemClass) + " c join c.compItems a where c.cup=?1 and a=?2" ;
		TypedQuery<C> query = em().createQuery(queryString, cupItemClass);
		query.setParameter(1, cup);
		query.setParameter(2, item);
		List<C> resultList = query.getResultList();
		if (resultList.size() == 1) {
			return resultList.get(0);
		} else if (resultList.isEmpty()) {
			return null;
		} else {
			throw new ApjRuntimeException(new RuntimeException("Inconsistent data: " + item.getClass().getSimpleName() + " can only be assigned to one " + cupItemClass.getSimpleName() + " per cup"));
		}
	}

	/**
	 * Maps each cup-competition link to its cup and returns them as a list, so a duplicated link
	 * yields the cup twice.
	 */
	@Override
	public Collection<Cup> getCupsOfCompetition(Competition competition) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from CUPCOMPMAP c where c.competition=?1" ;
		TypedQuery<CupCompetitionMapper> query = em().createQuery(queryString, CupCompetitionMapper.class);
		query.setParameter(1, competition);
		Collection<Cup> result = new ArrayList<Cup>();
		for (CupCompetitionMapper cm: query.getResultList()) {
			result.add(cm.getCup());
		}
		return result;
	}
	/**
	 * Returns the aggregators whose cup attribute is this cup, including those that
	 * createResultAggregator made cup aggregators.
	 */
	@Override
	public Collection<ResultAggregator> getCupAggregators(Cup cup) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from ResultAggregator c where c.cup=?1" ;
		TypedQuery<ResultAggregator> query = em().createQuery(queryString, ResultAggregator.class);
		query.setParameter(1, cup);
		return query.getResultList();
	}

	/**
	 * True only if the object is managed by the current persistence context, which is not the same
	 * as existing in the database.
	 */
	@Override
	public boolean objectPersisted(ApjDataBaseObject object) throws PersistenceException {
		return em().contains(object);
	}
	
	/**
	 * Wraps whichever manager em() resolves, client or thread, in a transaction info object.
	 */
	@Override
	public ApTransactionInfo getTransactionInfo() throws PersistenceException {
		return new ApTransactionInfoImpl(em());
	}

	/**
	 * Returns the first athlete of the competition with that barcode, or null.
	 */
	@Override
	public Athlete getAthleteByCustomBarcode(Competition competition, Integer customBarcode) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from Athlete c where c.competition=?1 AND c.customBarcode=?2";
		TypedQuery<Athlete> query = em().createQuery(queryString, Athlete.class);
		query.setParameter(1, competition);
		query.setParameter(2, customBarcode);
		List<Athlete> resultList = query.getResultList();
		if (resultList.isEmpty()) {
			return null;
		} else {
			return resultList.get(0);
		}
	}

	/**
	 * Returns one entry per athlete of the team, so repeated genders remain in the collection.
	 */
	@Override
	public Collection<Gender> getGendersOfTeam(Team team) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c.gender from Athlete c where c.team=?1" ;
		TypedQuery<Gender> query = em().createQuery(queryString, Gender.class);
		query.setParameter(1, team);
		return query.getResultList();
	}

	/**
	 * Evicts the object from the factory's shared EclipseLink cache, so later reads in any
	 * transaction load it from the database.
	 */
	@Override
	public void invalidateInCache(ApjDataBaseObject obj) throws PersistenceException {
		checkTransaction(false);
		((JpaCache) emf.getCache()).evict(obj);
	}

	/**
	 * Deletes the mappers of one kind for all given results in a single JPQL bulk statement, which
	 * bypasses the persistence context.
	 */
	private <T extends ResultMapper> void deleteBatchResultsMappings(List<Result> results, Class<T> clazz) throws PersistenceException {
		String tableName = getEntityName(clazz);
		Query query = em().createQuery("DELETE FROM " + tableName + " c WHERE c.result IN :results");
		query.setParameter("results", results);
		query.executeUpdate();
	}

	/**
	 * Deletes every result of a discipline: bulk deletes of the four mapper kinds, then removal of
	 * each result with its UI infos. The context is cleared at the end, even when nothing was
	 * found, because bulk deletes leave managed copies stale. Every entity the caller holds from
	 * this transaction becomes detached.
	 */
	@Override
	public void removeResultsBatch(Disciplin disc) throws PersistenceException {
		checkTransaction(true);
		String queryString = "Select r from Result r where r.disciplin=?1";
		TypedQuery<Result> query = em().createQuery(queryString, Result.class);
		query.setParameter(1, disc);
		List<Result> results = query.getResultList();
		if (!results.isEmpty()) {
			deleteBatchResultsMappings(results, ResultAthleteMapper.class);
			deleteBatchResultsMappings(results, ResultTeamMapper.class);
			deleteBatchResultsMappings(results, ResultBibMapper.class);
			deleteBatchResultsMappings(results, ResultLaneMapper.class);
			for(Result res: results) {
				removeObject(res);
			}
		}
		em().clear();
	}

	/**
	 * Bulk-deletes the discipline-list mappers of one kind for all given lists in one statement,
	 * bypassing the persistence context.
	 */
	private <T extends DiscListMapper> void deleteBatchDiscMappings(List<DisciplinList> discLists, Class<T> clazz) throws PersistenceException {
		String tableName = getEntityName(clazz);
		Query query = em().createQuery("DELETE FROM " + tableName + " c WHERE c.discList IN :discLists");
		query.setParameter("discLists", discLists);
		query.executeUpdate();
	}

	/**
	 * Bulk variant for discipline lists. It deletes the mappers of both kinds and then the lists,
	 * all through JPQL deletes and without UI info cleanup, then clears the context for the same
	 * reason as removeResultsBatch.
	 */
	@Override
	public void removeDiscListBatch(Disciplin disc) throws PersistenceException {
		checkTransaction(true);
		String queryString = "Select d from DisciplinList d where d.disciplin=?1";
		TypedQuery<DisciplinList> query = em().createQuery(queryString, DisciplinList.class);
		query.setParameter(1, disc);
		List<DisciplinList> discLists = query.getResultList();
		if (!discLists.isEmpty()) {
			deleteBatchDiscMappings(discLists, DiscListAthleteMapper.class);
			deleteBatchDiscMappings(discLists, DiscListTeamMapper.class);
			Query delQuery = em().createQuery("Delete from DisciplinList d where d.disciplin=?1");
			delQuery.setParameter(1, disc);
			delQuery.executeUpdate();
		}
		em().clear();
	}

	@Override
	public Set<SquadScheduleItem> getScheduleItemsForSquad(Squad squad) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from SquadScheduleItem c where c.squad=?1";
		TypedQuery<SquadScheduleItem> query = em().createQuery(queryString, SquadScheduleItem.class);
		query.setParameter(1, squad);
		Set<SquadScheduleItem> result = new HashSet<SquadScheduleItem>(query.getResultList());
		return result;
	}

	/**
	 * Returns the schedule items for one place-discipline mapper, not for the whole place.
	 */
	@Override
	public Set<SquadScheduleItem> getScheduleItemsForPlace(DisciplinePlaceDisciplineMapper place) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from SquadScheduleItem c where c.place=?1";
		TypedQuery<SquadScheduleItem> query = em().createQuery(queryString, SquadScheduleItem.class);
		query.setParameter(1, place);
		Set<SquadScheduleItem> result = new HashSet<SquadScheduleItem>(query.getResultList());
		return result;
	}

	@Override
	public void removeScheduleItem(SquadScheduleItem scheduleItem) throws PersistenceException {
		checkTransaction(true);
		removeObject(scheduleItem);
	}

	@Override
	public Collection<DisciplinePlaceDisciplineMapper> getPlacesForDiscipline(Disciplin discipline)
			throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c from DiscPlaceDiscMapper c where c.discipline=?1" ;
		TypedQuery<DisciplinePlaceDisciplineMapper> query = em().createQuery(queryString, DisciplinePlaceDisciplineMapper.class);
		query.setParameter(1, discipline);
		return query.getResultList();
	}

	@Override
	public Collection<DisciplinePlaceDisciplineMapper> getDisciplineMappersForPlace(DisciplinePlace disciplinePlace)
			throws PersistenceException {
		String queryString = "Select c from DiscPlaceDiscMapper c where c.place=?1" ;
		TypedQuery<DisciplinePlaceDisciplineMapper> query = em().createQuery(queryString, DisciplinePlaceDisciplineMapper.class);
		query.setParameter(1, disciplinePlace);
		return query.getResultList();
	}

	@Override
	public Set<Disciplin> getDisciplinesForPlace(DisciplinePlace disciplinePlace) throws PersistenceException {
		Set<Disciplin> result = new HashSet<>();
		for (DisciplinePlaceDisciplineMapper dpd: getDisciplineMappersForPlace(disciplinePlace)) {
			result.add(dpd.getDiscipline());
		}
		return result;
	}

	/**
	 * Selects each schedule item's place-discipline mapper and reduces it to its place. The set
	 * removes places that are reached through several disciplines.
	 */
	@Override
	public Collection<DisciplinePlace> getPlacesForSquad(Squad squad) throws PersistenceException {
		checkTransaction(false);
		String queryString = "Select c.place from SquadScheduleItem c where c.squad=?1" ;
		TypedQuery<DisciplinePlaceDisciplineMapper> query = em().createQuery(queryString, DisciplinePlaceDisciplineMapper.class);
		query.setParameter(1, squad);
		Set<DisciplinePlace> result = new HashSet<DisciplinePlace>();
		for (DisciplinePlaceDisciplineMapper dpd: query.getResultList()) {
			result.add(dpd.getDisciplinePlace());
		}
		return result;
	}

	/**
	 * Persists the place with the duplicate check and links each given discipline through its own
	 * mapper. An empty collection leaves the place without disciplines.
	 */
	@Override
	public DisciplinePlace createDisciplinePlace(String name, String comment, Competition competition,
			Collection<Disciplin> disciplines) throws PersistenceException {
		checkTransaction(true);
		DisciplinePlace dp = new DisciplinePlace(competition, name, comment);
		persistObject(dp);
		for (Disciplin disc: disciplines) {
			createDisciplinePlaceMapper(dp, disc);
		}
		return dp;
	}

	@Override
	public DisciplinePlaceDisciplineMapper createDisciplinePlaceMapper(DisciplinePlace disciplinePlace,
			Disciplin discipline) throws PersistenceException {
		checkTransaction(true);
		DisciplinePlaceDisciplineMapper dpd = new DisciplinePlaceDisciplineMapper(disciplinePlace, discipline);
		persistObject(dpd);
		return dpd;
	}

	/**
	 * Updates or creates the start time of a squad at a place. It creates an item when none exists
	 * for the pair; otherwise it updates the first match.
	 */
	@Override
	public SquadScheduleItem setScheduleItem(Squad squad, DisciplinePlaceDisciplineMapper place, Date time) throws PersistenceException {
		checkTransaction(true);
		String queryString = "Select c from SquadScheduleItem c where c.squad=?1 and c.place=?2" ;
		TypedQuery<SquadScheduleItem> query = em().createQuery(queryString, SquadScheduleItem.class);
		query.setParameter(1, squad);
		query.setParameter(2, place);
		List<SquadScheduleItem> resultList = query.getResultList();
		SquadScheduleItem item = null;
		if (resultList.isEmpty()) {
			item = new SquadScheduleItem(squad, place, time);
			persistObject(item);
		} else {
			item = resultList.get(0);
			item.setStartTime(time);
		}
		return item;
	}

	/**
	 * Uses the absolute value of each ID value, so the sign of an ID does not change which squad
	 * it selects.
	 */
	@Override
	public List<Squad> getSquadsByIds(List<ID> squadIDs) throws PersistenceException {
		checkTransaction(false);
		List<Long> squadIdList = new ArrayList<Long>();
		for (ID id: squadIDs) {
			squadIdList.add(Math.abs(id.getId()));
		}
		String queryString = "Select c from Squad c where c.id in :inclList" ;
		TypedQuery<Squad> query = em().createQuery(queryString, Squad.class);
		query.setParameter("inclList", squadIdList);
		return query.getResultList();
	}

	/**
	 * True if any aggregator of the cup references the key.
	 */
	@Override
	public boolean isParameterInUse(Cup cup, String key) throws PersistenceException {
		Collection<ResultAggregator> cupAggregators = getCupAggregators(cup);

		return checkParameterInUse$(key, cupAggregators);
	}

	/**
	 * Collects every aggregator downstream of the competition's disciplines, whether fed directly
	 * or through other aggregators, and checks whether any of them references the key.
	 */
	@Override
	public boolean isParameterInUse(Competition competition, String key) throws PersistenceException {
		List<Disciplin> disciplines = getDatabaseObjects(Disciplin.class, competition);
		Set<ResultAggregator> cupAggregators = new HashSet<>();
		for (Disciplin disc: disciplines) {
			cupAggregators.addAll(getConnectedResultAggregatorSet$(disc));
		}

		return checkParameterInUse$(key, cupAggregators);
	}

	/**
	 * Depth-first collection of every aggregator fed by the provider, directly or through a chain.
	 * The set removes duplicates from the result, but every path is still walked.
	 */
	private Set<ResultAggregator> getConnectedResultAggregatorSet$(ResultProvider rp) throws PersistenceException {
		Set<ResultAggregator> result = new HashSet<>();
		Set<ResultAggregator> connectedResAggOutputs = PersistenceProviderImpl.getInstance().getConnectedResAggOutputs(rp);
		for (ResultAggregator resAgg: connectedResAggOutputs) {
			result.add(resAgg);
			result.addAll(getConnectedResultAggregatorSet$(resAgg));
		}
		return result;
	}

	/**
	 * Returns true at the first aggregator whose usesParameterReference result is non-empty, and
	 * false for an empty collection.
	 */
	private boolean checkParameterInUse$(String key, Collection<ResultAggregator> cupAggregators) throws PersistenceException {

		for (ResultAggregator resAgg: cupAggregators) {
			if (!resAgg.usesParameterReference(key).isEmpty()) {
				return true;
			}
		}

		return false;
	}
}
