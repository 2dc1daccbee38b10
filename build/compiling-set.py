#!/usr/bin/env python3
"""Developer tool, not part of the build: finds the files of src/main/java that compile as they are and
writes build/excluded.txt, which lists every other file (one Ant pattern a line).

    python3 build/compiling-set.py            # static pass, then Maven (offline) until the set compiles
    python3 build/compiling-set.py --static   # static pass only (writes the list, compiles nothing)

1. Maven builds the reactor with everything excluded, which writes the generated R classes and gives the
   app's compile class path (dependency:build-classpath).
2. Static pass. A file is out when one of its imports resolves to nothing: not the JDK, not android-all,
   not a class or package of the served libraries, not a declaration of another file of the tree; or when
   it names R.<type>.<name> of an R that the build doesn't have or without that symbol. Imports, same-
   package names and fully qualified names of other tree files are dependencies: a file whose dependency
   is out is out too (repeated until nothing changes).
3. Maven compiles what is left (kotlinc, then javac). Every file named in an error is dropped, with the
   files that depend on it, until the build compiles.
"""
import os, re, subprocess, sys, tempfile, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
EXCLUDED = os.path.join(ROOT, 'build/excluded.txt')
APP = os.path.join(ROOT, 'build/app/target')
RFILE = re.compile(r'R\$\w+?(\.\d+)?\.java$')
HEADER = """\
# Staging excludes: Ant patterns relative to src/main/java, one a line (a '#' line is a pattern that
# matches nothing). Ant <sync> copies src/main/java less these into build/app/target/staged, the only
# source folder of kotlinc and javac. A file that no line names is compiled: delete a file's line to
# bring it in; a new file is in at once.
# Written by build/compiling-set.py: {kept} of {total} files compile as they are; the {out} below don't yet.
# The decompiled R$ files are never compiled: aapt writes the R classes, and AaptRes reads their values.
**/R$*.java
"""


def mvn(*args):
    r = subprocess.run(['mvn', '-B', '-o', '-q', *args], cwd=ROOT, capture_output=True, text=True,
                       env={**os.environ, 'MAVEN_OPTS': ''})
    return r.returncode, r.stdout + r.stderr


def write_excluded(out, kept_count, total):
    with open(EXCLUDED, 'w') as f:
        f.write(HEADER.format(kept=kept_count, total=total, out=len(out)))
        for p in sorted(out):
            f.write(p + '\n')


def strip(code):
    """Comments and string/char literals blanked, so that only code names remain."""
    out, i, n = [], 0, len(code)
    while i < n:
        c = code[i]
        if code.startswith('//', i):
            j = code.find('\n', i)
            i = n if j < 0 else j
        elif code.startswith('/*', i):
            j = code.find('*/', i + 2)
            out.append('\n' * code.count('\n', i, n if j < 0 else j))
            i = n if j < 0 else j + 2
        elif code.startswith('"""', i):
            j = code.find('"""', i + 3)
            out.append('""')
            i = n if j < 0 else j + 3
        elif c in '"\'':
            j = i + 1
            while j < n and code[j] != c and code[j] != '\n':
                j += 2 if code[j] == '\\' else 1
            out.append(c + c)
            i = j + 1
        else:
            out.append(c)
            i += 1
    return ''.join(out)


JAVA_TYPE = re.compile(r'^(?:(?:public|private|protected|abstract|final|static|sealed|non-sealed|strictfp)\s+|@\w+(?:\([^)]*\))?\s+)*'
                       r'(?:class|interface|enum|@interface|record)\s+(\w+)', re.M)
KT_MODS = r'^(?:(?:public|internal|private|protected|open|abstract|sealed|data|enum|annotation|inline|value|inner|external|' \
          r'expect|actual|const|lateinit|suspend|tailrec|operator|infix|override|fun(?=\s+interface))\s+|@[\w.:]+(?:\([^)]*\))?\s+)*'
KT_TYPE = re.compile(KT_MODS + r'(?:class|interface|object|typealias)\s+(\w+)', re.M)
KT_FUN = re.compile(KT_MODS + r'fun\s+(?:<[^(]*?>\s*)?(?:[^(=\n]*\.)?`?(\w+)`?\s*\(', re.M)
KT_PROP = re.compile(KT_MODS + r'(?:val|var)\s+(?:<[^=:\n]*?>\s*)?(?:[\w<>?, ]+\.)?(\w+)\s*(?:[:=]|$|\n|get\b|by\b)', re.M)
IMPORT = re.compile(r'^\s*import\s+(static\s+)?([\w.`]+?)(\.\*)?\s*(?:as\s+(\w+))?\s*;?\s*$', re.M)
PACKAGE = re.compile(r'^\s*package\s+([\w.`]+)', re.M)
IDENT = re.compile(r'\b[A-Za-z_]\w*\b')
FQ = re.compile(r'\b([a-z]\w*(?:\.[a-z_]\w*)+)\.([A-Z]\w*)')
RREF = re.compile(r'(?<![\w.])R\.(\w+)\.(\w+)')
FQ_RREF = re.compile(r'\b([a-z]\w*(?:\.[a-z_]\w*)*)\.R\.(\w+)\.(\w+)')


class File:
    def __init__(self, rel):
        self.rel = rel
        self.kt = rel.endswith('.kt')
        raw = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
        code = strip(raw)
        m = PACKAGE.search(code)
        self.pkg = m.group(1).replace('`', '') if m else ''
        self.imports = [(bool(s), n.replace('`', ''), bool(w), a) for s, n, w, a in IMPORT.findall(code)]
        body = IMPORT.sub('', code)
        self.idents = set(IDENT.findall(body))
        self.fq = set(FQ.findall(body))
        self.rrefs = set(RREF.findall(body))
        self.fq_rrefs = set(FQ_RREF.findall(body))
        if self.kt:
            self.decls = set(KT_TYPE.findall(code)) | set(KT_FUN.findall(code)) | set(KT_PROP.findall(code))
            m = re.search(r'@file:JvmName\("(\w+)"\)', raw)
            base = os.path.basename(rel)[:-3].replace('.', '_')
            self.decls.add(m.group(1) if m else base[:1].upper() + base[1:] + 'Kt')
        else:
            self.decls = set(JAVA_TYPE.findall(code))
        self.deps, self.why = set(), None


def lib_index(classpath):
    classes, packages = set(), set()

    def add(name):
        if not name.endswith('.class') or name.startswith('META-INF') or name == 'module-info.class':
            return
        dotted = name[:-6].replace('/', '.')
        classes.add(dotted.replace('$', '.'))
        packages.add(dotted.rsplit('.', 1)[0] if '.' in dotted else '')

    for e in classpath:
        if os.path.isdir(e):
            for d, _, fs in os.walk(e):
                for f in fs:
                    add(os.path.relpath(os.path.join(d, f), e))
        elif e.endswith('.jar') and os.path.exists(e):
            with zipfile.ZipFile(e) as z:
                for n in z.namelist():
                    add(n)
    java_home = os.path.dirname(os.path.dirname(os.path.realpath(subprocess.check_output(['which', 'javac'], text=True).strip())))
    out = subprocess.run([os.path.join(java_home, 'bin/jimage'), 'list', os.path.join(java_home, 'lib/modules')],
                         capture_output=True, text=True).stdout
    for line in out.splitlines():
        add(line.strip())
    return classes, packages


def r_symbols():
    """R package -> set of 'type.name' the generated R classes hold (aapt's R.txt for the app and its aliases)."""
    txt = set()
    for line in open(os.path.join(APP, 'aapt/symbols/R.txt')):
        p = line.split()
        if len(p) >= 3:
            txt.add(p[1] + '.' + p[2])
    gen = os.path.join(APP, 'generated-sources/aapt')
    r = {}
    for d, _, fs in os.walk(gen):
        if 'R.java' not in fs:
            continue
        pkg = os.path.relpath(d, gen).replace('/', '.')
        s = open(os.path.join(d, 'R.java')).read()
        if ' extends ' in s or 'automatically generated' in s:   # the app's R, its aliases, aapt's full copies
            r[pkg] = txt
        else:                                                       # an AAR's own R
            syms, cls = set(), None
            for line in s.splitlines():
                m = re.match(r'\s*public static (?:final )?class (\w+)', line)
                if m:
                    cls = m.group(1)
                m = re.match(r'\s*public static final int(?:\[\])? (\w+) =', line)
                if m and cls:
                    syms.add(cls + '.' + m.group(1))
            r[pkg] = syms
    r['android'] = None   # the framework's: not checked
    return r


def static_pass(files, classes, packages, rsyms):
    by_pkg = {}
    for f in files.values():
        for d in f.decls:
            by_pkg.setdefault(f.pkg, {}).setdefault(d, set()).add(f.rel)
    tree_pkgs = set(by_pkg)

    def tree_class(name):   # 'a.b.C' -> files declaring C in a.b
        if '.' not in name:
            return None
        p, c = name.rsplit('.', 1)
        return by_pkg.get(p, {}).get(c)

    def lib_class(name):
        return name in classes

    for f in files.values():
        def block(why):
            if f.why is None:
                f.why = why
        own = by_pkg.get(f.pkg, {})
        for static, name, wild, alias in f.imports:
            if name.endswith('.R') or (f.kt and name.split('.')[-1] == 'R'):
                continue   # checked with the R references below
            parts = name.split('.')
            if wild:
                if name in tree_pkgs:
                    for c, rels in by_pkg[name].items():
                        if c in f.idents:
                            f.deps |= rels
                elif not (name in packages or lib_class(name) or tree_class(name)):
                    block('import ' + name + '.*')
                continue
            hit = None
            for k in range(len(parts), 0, -1):   # the longest prefix that is a class of the tree or of a library
                prefix = '.'.join(parts[:k])
                t = tree_class(prefix)
                if t:
                    hit = t
                    break
                if lib_class(prefix):
                    hit = set()
                    break
            if hit is None and f.kt and '.'.join(parts[:-1]) in packages:
                hit = set()   # a top-level function or property of a library package (not checked further)
            if hit is None and f.kt and '.'.join(parts[:-1]) in tree_pkgs and parts[-1] in by_pkg['.'.join(parts[:-1])]:
                hit = by_pkg['.'.join(parts[:-1])][parts[-1]]
            if hit is None:
                block('import ' + name)
            else:
                f.deps |= hit
        for name, rels in own.items():
            if name in f.idents:
                f.deps |= rels - {f.rel}
        for p, c in f.fq:
            if p in tree_pkgs and p not in packages:
                if c in by_pkg[p]:
                    f.deps |= by_pkg[p][c]
                elif c != 'R':
                    block('reference ' + p + '.' + c)
        r_imports = [n[:-2] for s, n, w, a in f.imports if n.endswith('.R')]
        r_pkg = r_imports[0] if r_imports else f.pkg
        refs = [(r_pkg, t, n) for t, n in f.rrefs] + list(f.fq_rrefs)
        for p, t, n in refs:
            if p not in rsyms:
                block('R-class ' + p + ' does not exist')
            elif rsyms[p] is not None and t + '.' + n not in rsyms[p]:
                block('resource R.' + t + '.' + n + ' is not defined by the build')
        f.deps.discard(f.rel)

    kept = {r for r, f in files.items() if f.why is None}
    changed = True
    while changed:
        changed = False
        for r in list(kept):
            bad = files[r].deps - kept
            if bad:
                kept.discard(r)
                files[r].why = files[r].why or 'needs ' + sorted(bad)[0]
                changed = True
    return kept


ERR = [re.compile(r'^\[ERROR\] file://.*?/build/app/target/staged/(\S+?):\d+:\d+ (.*)'),
       re.compile(r'^\[ERROR\] .*?/build/app/target/staged/(\S+?):\[\d+,\d+\] (.*)')]
CANNOT_ACCESS = re.compile(r'cannot access ([\w.$]+)')


def classes_mentioning(classpath, missing):
    """Library classes whose class file names one of the missing classes (javac stops at the first file
    that reaches such a class: 'cannot access X, class file for X not found')."""
    needles = [m.replace('.', '/').encode() for m in missing]
    found = set()

    def check(name, data):
        if name.endswith('.class') and any(n in data for n in needles):
            found.add(name[:-6].replace('/', '.').replace('$', '.'))

    for e in classpath:
        if os.path.isdir(e):
            for d, _, fs in os.walk(e):
                for f in fs:
                    p = os.path.join(d, f)
                    check(os.path.relpath(p, e), open(p, 'rb').read())
        elif e.endswith('.jar') and os.path.exists(e):
            with zipfile.ZipFile(e) as z:
                for n in z.namelist():
                    if n.endswith('.class'):
                        check(n, z.read(n))
    return found


def main():
    static_only = '--static' in sys.argv
    files = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if (f.endswith('.kt') or f.endswith('.java')) and not RFILE.match(f):
                rel = os.path.relpath(os.path.join(d, f), SRC)
                files[rel] = File(rel)
    total = len(files)
    print(f'{total} files (R$ files not counted)')

    # 1. everything out: build once for the generated R classes and the compile class path
    write_excluded(set(files), 0, total)
    cp_file = os.path.join(tempfile.mkdtemp(), 'cp.txt')
    rc, out = mvn('compile', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file, '-DincludeScope=compile')
    if rc:
        sys.exit('maven failed with nothing included:\n' + out[-3000:])
    classpath = open(cp_file).read().strip().split(os.pathsep)
    classes, packages = lib_index(classpath)
    print(f'class path: {len(classpath)} entries, {len(classes)} classes (with the JDK)')

    # 2. static pass
    kept = static_pass(files, classes, packages, r_symbols())
    print(f'static pass: {len(kept)} files')
    write_excluded(set(files) - kept, len(kept), total)
    if static_only:
        return

    # 3. compile until it compiles
    dependents = {}
    for r, f in files.items():
        for d in f.deps:
            dependents.setdefault(d, set()).add(r)
    for round_ in range(1, 100):
        rc, out = mvn('compile')
        if rc == 0:
            print(f'round {round_}: compiles, {len(kept)} files')
            break
        bad, missing = set(), set()
        for line in out.splitlines():
            for e in ERR:
                m = e.match(line)
                if m and m.group(1) in kept:
                    bad.add(m.group(1))
                    files[m.group(1)].why = files[m.group(1)].why or 'error ' + m.group(2)
                    a = CANNOT_ACCESS.search(m.group(2))
                    if a:
                        missing.add(a.group(1))
        if not bad:
            sys.exit('maven failed, but no error names a staged file:\n' + out[-3000:])
        if missing:   # every kept file that imports a library class which needs a missing class
            users = classes_mentioning(classpath, missing)
            for r in kept:
                if any(n in users for s_, n, w, a in files[r].imports):
                    bad.add(r)
                    files[r].why = files[r].why or 'error needs ' + ', '.join(sorted(missing)) + ' (missing from the class path)'
        todo = list(bad)
        while todo:
            r = todo.pop()
            if r in kept:
                kept.discard(r)
                todo.extend(dependents.get(r, ()))
        print(f'round {round_}: {len(bad)} files with errors, {len(kept)} files left')
        write_excluded(set(files) - kept, len(kept), total)
    else:
        sys.exit('no fixed point after 99 rounds')
    write_excluded(set(files) - kept, len(kept), total)
    reasons = {}
    for r, f in files.items():
        if r not in kept:
            k = (f.why or 'depends on a file with an error').split(' ')[0]
            reasons[k] = reasons.get(k, 0) + 1
    with open(os.path.join(APP, 'compiling-set.txt'), 'w') as out:
        for r in sorted(files):
            out.write(('IN   ' if r in kept else 'OUT  ') + r + ('' if r in kept else '  (' + (files[r].why or 'depends on a file with an error') + ')') + '\n')
    print(f'{len(kept)} of {total} files compile as they are; why the others are out (first reason): {reasons}')
    print('per file: ' + os.path.join(APP, 'compiling-set.txt'))


if __name__ == '__main__':
    main()
